/*
 * Captures List<InterventoStato> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.eventi.InterventoStato
import com.google.gson.reflect.TypeToken

class ElencoInterventiStatiType : TypeToken<List<InterventoStato>>()
