/*
 * Captures List<Intervento> as a runtime type token so Gson can deserialize JSON arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.eventi.Intervento
import com.google.gson.reflect.TypeToken

class ElencoInterventiType : TypeToken<List<Intervento>>()
