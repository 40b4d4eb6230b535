package com.example.agendadellavoro.model.personale

/**
 * Declares no members; internal, so visible only inside this module.
 */
internal class PersonaleExternalSyntheticBackport0
