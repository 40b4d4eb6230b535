/*
 * Captures List<MacchinarioCategoria> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.macchinari.MacchinarioCategoria
import com.google.gson.reflect.TypeToken

class ElencoMacchinariCategorieType : TypeToken<List<MacchinarioCategoria>>()
