/*
 * Captures List<Macchinario> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.macchinari.Macchinario
import com.google.gson.reflect.TypeToken

class ElencoMacchinariType : TypeToken<List<Macchinario>>()
