/*
 * Captures List<Personale> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.personale.Personale
import com.google.gson.reflect.TypeToken

class ElencoPersonaleType : TypeToken<List<Personale>>()
