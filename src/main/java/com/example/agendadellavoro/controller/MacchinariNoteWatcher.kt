package com.example.agendadellavoro.controller

/**
 * Note field of the machine's dialog: keeps DialogController.currentNote, as the staff member's.
 */
typealias MacchinariNoteWatcher = PersonaleNoteWatcher
