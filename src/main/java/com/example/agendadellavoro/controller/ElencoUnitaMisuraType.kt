/*
 * Captures List<UnitaMisura> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.articoli.UnitaMisura
import com.google.gson.reflect.TypeToken

class ElencoUnitaMisuraType : TypeToken<List<UnitaMisura>>()
