/*
 * Captures List<Reparto> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.articoli.Reparto
import com.google.gson.reflect.TypeToken

class ElencoRepartiType : TypeToken<List<Reparto>>()
