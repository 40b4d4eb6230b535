/*
 * Captures the generic type List<Articolo> so Gson can deserialize article arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.articoli.Articolo
import com.google.gson.reflect.TypeToken

class ElencoArticoliType : TypeToken<List<Articolo>>()
