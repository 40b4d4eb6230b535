/*
 * Captures List<Famiglia> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.articoli.Famiglia
import com.google.gson.reflect.TypeToken

class ElencoFamiglieType : TypeToken<List<Famiglia>>()
