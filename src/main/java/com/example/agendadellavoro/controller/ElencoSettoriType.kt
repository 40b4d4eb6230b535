/*
 * Captures List<Settore> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.articoli.Settore
import com.google.gson.reflect.TypeToken

class ElencoSettoriType : TypeToken<List<Settore>>()
