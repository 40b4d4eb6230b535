package com.example.agendadellavoro.controller

/**
 * Minutes field of the machine's dialog (DialogController.buildDialogMacchinari): the same as the
 * staff member's, the next field given being the kilometres.
 */
typealias MacchinariMinutiWatcher = PersonaleMinutiWatcher
