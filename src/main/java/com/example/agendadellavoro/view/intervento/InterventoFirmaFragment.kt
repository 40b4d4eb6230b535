/*
 * Shows, edits and clears the signature of the intervention held in
 * DatiController.interventoInCorso, shared state that this fragment reads and writes directly.
 * Three containers take turns: the saved signature, a no-signature message with an add button, and
 * an edit area with the pad and a name field. Every resume switches back to the saved or
 * no-signature view. modificaFirma opens the edit area only when the intervention allows editing,
 * and pad and text listeners write each change to the intervention at once.
 */
package com.example.agendadellavoro.view.intervento

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.databinding.FragmentInterventoFirmaBinding
import com.github.gcacace.signaturepad.views.SignaturePad

class InterventoFirmaFragment : Fragment() {
    private var _binding: FragmentInterventoFirmaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInterventoFirmaBinding.inflate(inflater, container, false)

        Utility.setupUI(binding.root, requireActivity())

        // Aggiunta e modifica della firma aprono lo stesso editor
        binding.fabInterventoAggiungiFirma.setOnClickListener { modificaFirma() }
        // Add and edit go through the same check in modificaFirma, so both are blocked alike when
        // editing is disabled.
        binding.buttonInterventoFirmaModifica.setOnClickListener { modificaFirma() }

        // Il disegno viene salvato nell'intervento mentre si firma (a ogni movimento sul pad)
        binding.signatureInterventoFirma.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                //Nulla da fare
            }

            override fun onSigned() {
                // The pad's current bitmap is encoded to Base64 and stored right away, so a
                // signature drawn and then left without any confirm step is already kept on the
                // intervention.
                DatiController.interventoInCorso.firma =
                    Utility.bitmapToBase64(binding.signatureInterventoFirma.signatureBitmap)
            }

            override fun onClear() {
                DatiController.interventoInCorso.firma = ""
            }
        })

        // Resets both the pad and the stored value, so the intervention does not keep the last
        // drawing after a clear.
        binding.buttonInterventoFirmaCancella.setOnClickListener {
            binding.signatureInterventoFirma.clear()
            DatiController.interventoInCorso.firma = ""
        }

        binding.editTextInterventoFirmaAnagrafica.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Stored trimmed, so an entry of "  ABC " is saved as "ABC".
                DatiController.interventoInCorso.anagrafica_firma = s.toString().trim()
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        // Touching binding after this point throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen always leaves edit mode and shows the
        // current state of the intervention.
        updateFirma()
    }

    /**
     * Mostra la firma salvata, oppure il messaggio di firma assente con il pulsante di aggiunta.
     */
    private fun updateFirma() {
        val intervento = DatiController.interventoInCorso

        // The edit area is hidden in both branches below, so only one of the show or no-signature
        // containers stays visible.
        binding.containerInterventoFirmaEdit.visibility = View.GONE
        if (intervento.hasFirma()) {
            // The stored Base64 string is decoded back to a bitmap for display.
            binding.imgViewInterventoFirma.setImageBitmap(Utility.base64ToBitmap(intervento.firma))
            binding.containerInterventoFirmaShow.visibility = View.VISIBLE
            binding.containerInterventoSenzaFirma.visibility = View.GONE
            binding.fabInterventoAggiungiFirma.visibility = View.GONE
        } else {
            binding.containerInterventoFirmaShow.visibility = View.GONE
            binding.containerInterventoSenzaFirma.visibility = View.VISIBLE
            binding.fabInterventoAggiungiFirma.visibility = View.VISIBLE
        }
    }

    private fun modificaFirma() {
        // When the intervention does not allow editing, a notice is shown and the view is left
        // unchanged.
        if (!DatiController.interventoInCorso.editingRigheEnabled()) {
            Utility.showEditingDisabilitato(requireActivity())
            return
        }

        // setText fires afterTextChanged, which writes the trimmed text back to anagrafica_firma;
        // a stored value with surrounding spaces is therefore normalised as soon as the editor
        // opens.
        binding.editTextInterventoFirmaAnagrafica.setText(DatiController.interventoInCorso.anagrafica_firma)
        binding.containerInterventoSenzaFirma.visibility = View.GONE
        binding.containerInterventoFirmaShow.visibility = View.GONE
        binding.fabInterventoAggiungiFirma.visibility = View.GONE
        binding.containerInterventoFirmaEdit.visibility = View.VISIBLE
    }
}
