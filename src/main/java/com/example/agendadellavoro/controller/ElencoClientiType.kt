/*
 * Captures the generic type List<Cliente> so Gson can deserialize client arrays.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.cliente.Cliente
import com.google.gson.reflect.TypeToken

class ElencoClientiType : TypeToken<List<Cliente>>()
