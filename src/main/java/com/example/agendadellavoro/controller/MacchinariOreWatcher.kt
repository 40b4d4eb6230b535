package com.example.agendadellavoro.controller

/**
 * Hours field of the machine's dialog (DialogController.buildDialogMacchinari): the same as the
 * staff member's.
 */
typealias MacchinariOreWatcher = PersonaleOreWatcher
