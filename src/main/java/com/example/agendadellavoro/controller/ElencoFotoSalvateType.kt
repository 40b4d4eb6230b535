/*
 * Captures List<String> so Gson can deserialize a JSON array of saved photo strings.
 */
package com.example.agendadellavoro.controller

import com.google.gson.reflect.TypeToken

class ElencoFotoSalvateType : TypeToken<List<String>>()
