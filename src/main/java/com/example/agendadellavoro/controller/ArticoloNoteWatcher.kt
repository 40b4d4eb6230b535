package com.example.agendadellavoro.controller

/**
 * Note field of the article dialog: keeps DialogController.currentNote, as the staff member's.
 */
typealias ArticoloNoteWatcher = PersonaleNoteWatcher
