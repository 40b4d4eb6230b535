/*
 * Captures List<Commessa> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.eventi.Commessa
import com.google.gson.reflect.TypeToken

class ElencoCommesseType : TypeToken<List<Commessa>>()
