package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * ViewBinding per la risorsa di layout R.layout.fragment_intervento_firma.
 */
public final class FragmentInterventoFirmaBinding implements ViewBinding {

    /**
     * Layout che contiene l'intera risorsa.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Pulsante utilizzato per eliminare la firma appena disegnata.
     */
    @NonNull
    public final Button buttonInterventoFirmaCancella;

    /**
     * Pulsante utilizzato per modificare la firma.
     */
    @NonNull
    public final Button buttonInterventoFirmaModifica;

    /**
     * Layout per la modifica della firma.
     */
    @NonNull
    public final LinearLayout containerInterventoFirmaEdit;

    /**
     * Layout per la visualizzazione della firma.
     */
    @NonNull
    public final LinearLayout containerInterventoFirmaShow;

    /**
     * Layout che contiene un'immagine e del testo che appare solo se l'intervento non prevede la
     * presenza di una firma.
     */
    @NonNull
    public final LinearLayout containerInterventoSenzaFirma;

    /**
     * Componente di tipo EditText per il campo del nome dell'anagrafica alla quale è stata
     * fatta la firma.
     */
    @NonNull
    public final TextInputEditText editTextInterventoFirmaAnagrafica;

    /**
     * Pulsante utilizzato per l'aggiunta della firma a un determinato intervento.
     */
    @NonNull
    public final FloatingActionButton fabInterventoAggiungiFirma;

    /**
     * Immagine che appare solo se l'intervento non prevede la presenza di una firma.
     */
    @NonNull
    public final ImageView imageViewInterventoArticoliVuoto;

    /**
     * Immagine della firma.
     */
    @NonNull
    public final ImageView imgViewInterventoFirma;

    /**
     * Componente utilizzato per permettere all'utente di utilizzare un canvas per disegnare
     * una firma.
     */
    @NonNull
    public final SignaturePad signatureInterventoFirma;

    /**
     * Testo che appare solo se l'intervento non prevede la presenza di una firma.
     */
    @NonNull
    public final TextView textViewInterventoArticoliVuoto;

    /**
     * Testo che appare solo se l'intervento non prevede la presenza di una firma.
     */
    @NonNull
    public final TextView textViewInterventoArticoliVuotoSub;

    /**
     * Costruttore privato.
     * @param rootView Layout che contiene l'intera risorsa.
     * @param buttonInterventoFirmaCancella Pulsante utilizzato per eliminare la firma appena disegnata.
     * @param buttonInterventoFirmaModifica Pulsante utilizzato per modificare la firma.
     * @param containerInterventoFirmaEdit Layout per la modifica della firma.
     * @param containerInterventoFirmaShow Layout per la visualizzazione della firma.
     * @param containerInterventoSenzaFirma Layout che contiene un'immagine e del testo che appare solo se
     *                                      l'intervento non prevede la presenza di una firma.
     * @param editTextInterventoFirmaAnagrafica Componente di tipo EditText per il campo del nome dell'anagrafica
     *                                          alla quale è stata fatta la firma.
     * @param fabInterventoAggiungiFirma Pulsante utilizzato per l'aggiunta della firma a un determinato
     *                                   intervento.
     * @param imageViewInterventoArticoliVuoto  Immagine che appare solo se l'intervento non prevede la presenza
     *                                          di una firma.
     * @param imgViewInterventoFirma Immagine della firma.
     * @param signatureInterventoFirma Componente utilizzato per permettere all'utente di utilizzare un canvas
     *                                 per disegnare una firma.
     * @param textViewInterventoArticoliVuoto Testo che appare solo se l'intervento non prevede la presenza di
     *                                        una firma.
     * @param textViewInterventoArticoliVuotoSub Testo che appare solo se l'intervento non prevede la presenza di
     *                                           una firma.
     */
    private FragmentInterventoFirmaBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull Button buttonInterventoFirmaCancella,
                                           @NonNull Button buttonInterventoFirmaModifica,
                                           @NonNull LinearLayout containerInterventoFirmaEdit,
                                           @NonNull LinearLayout containerInterventoFirmaShow,
                                           @NonNull LinearLayout containerInterventoSenzaFirma,
                                           @NonNull TextInputEditText editTextInterventoFirmaAnagrafica,
                                           @NonNull FloatingActionButton fabInterventoAggiungiFirma,
                                           @NonNull ImageView imageViewInterventoArticoliVuoto,
                                           @NonNull ImageView imgViewInterventoFirma,
                                           @NonNull SignaturePad signatureInterventoFirma,
                                           @NonNull TextView textViewInterventoArticoliVuoto,
                                           @NonNull TextView textViewInterventoArticoliVuotoSub) {
        // The fields are final and assigned only here, after bind has found all twelve views, so
        // none of them is ever null.
        this.rootView = rootView;
        this.buttonInterventoFirmaCancella = buttonInterventoFirmaCancella;
        this.buttonInterventoFirmaModifica = buttonInterventoFirmaModifica;
        this.containerInterventoFirmaEdit = containerInterventoFirmaEdit;
        this.containerInterventoFirmaShow = containerInterventoFirmaShow;
        this.containerInterventoSenzaFirma = containerInterventoSenzaFirma;
        this.editTextInterventoFirmaAnagrafica = editTextInterventoFirmaAnagrafica;
        this.fabInterventoAggiungiFirma = fabInterventoAggiungiFirma;
        this.imageViewInterventoArticoliVuoto = imageViewInterventoArticoliVuoto;
        this.imgViewInterventoFirma = imgViewInterventoFirma;
        this.signatureInterventoFirma = signatureInterventoFirma;
        this.textViewInterventoArticoliVuoto = textViewInterventoArticoliVuoto;
        this.textViewInterventoArticoliVuotoSub = textViewInterventoArticoliVuotoSub;
    }

    /**
     * @return Layout che contiene l'intera risorsa.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // This is the CoordinatorLayout that bind received, returned as is.
        return rootView;
    }

    /**
     * Crea una nuova istanza di FragmentInterventoFirmaBinding utilizzando un LayoutInflater specificato.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static FragmentInterventoFirmaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the layout params declared on the CoordinatorLayout root unapplied
        // until a container takes the view.
        return inflate(inflater, null, false);
    }

    /**
     * Crea una nuova istanza di FragmentInterventoFirmaBinding utilizzando un LayoutInflater specificato,
     * con opzioni per specificare un ViewGroup di attaccatura e la modalità di attaccatura.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @param parent Il ViewGroup che conterrà il layout (può essere null)
     * @param attachToParent Se true, la vista gonfiata sarà aggiunta al parent specificato
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static FragmentInterventoFirmaBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false makes inflate return the layout root instead of parent, which is the view bind
        // expects. Parent is passed only so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_intervento_firma, parent, false);
        // This branch requires a non-null parent. With attachToParent true and parent null,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with the root already added to parent.
        return bind(root);
    }

    /**
     * Lega le viste del layout al binding per una vista già esistente.
     * @param rootView La vista radice del layout già gonfiato
     * @return Una nuova istanza del binding
     * @throws NullPointerException se manca una vista richiesta dal layout
     */
    @NonNull
    public static FragmentInterventoFirmaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. The break leaves it holding the first id not found, which
        // is the one named in the exception.
        missingId: {
            id = R.id.button_intervento_firma_cancella;
            Button buttonInterventoFirmaCancella = ViewBindings.findChildViewById(rootView, id);
            if (buttonInterventoFirmaCancella == null) {
                break missingId;
            }

            id = R.id.button_intervento_firma_modifica;
            Button buttonInterventoFirmaModifica = ViewBindings.findChildViewById(rootView, id);
            if (buttonInterventoFirmaModifica == null) {
                break missingId;
            }

            // Both the edit and the show containers are required at once. Lookup ignores
            // visibility, so both must be present in the layout whichever one is currently shown.
            id = R.id.container_intervento_firma_edit;
            LinearLayout containerInterventoFirmaEdit = ViewBindings.findChildViewById(rootView, id);
            if (containerInterventoFirmaEdit == null) {
                break missingId;
            }

            id = R.id.container_intervento_firma_show;
            LinearLayout containerInterventoFirmaShow = ViewBindings.findChildViewById(rootView, id);
            if (containerInterventoFirmaShow == null) {
                break missingId;
            }

            id = R.id.container_intervento_senza_firma;
            LinearLayout containerInterventoSenzaFirma = ViewBindings.findChildViewById(rootView, id);
            if (containerInterventoSenzaFirma == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_firma_anagrafica;
            TextInputEditText editTextInterventoFirmaAnagrafica = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoFirmaAnagrafica == null) {
                break missingId;
            }

            id = R.id.fab_intervento_aggiungi_firma;
            FloatingActionButton fabInterventoAggiungiFirma = ViewBindings.findChildViewById(rootView, id);
            if (fabInterventoAggiungiFirma == null) {
                break missingId;
            }

            // This id and the two text ids below have the same names as those in the articoli
            // layout. Resource ids are shared by the whole app, and the lookup is limited to this
            // rootView, so the two layouts do not interfere.
            id = R.id.image_view_intervento_articoli_vuoto;
            ImageView imageViewInterventoArticoliVuoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInterventoArticoliVuoto == null) {
                break missingId;
            }

            id = R.id.img_view_intervento_firma;
            ImageView imgViewInterventoFirma = ViewBindings.findChildViewById(rootView, id);
            if (imgViewInterventoFirma == null) {
                break missingId;
            }

            id = R.id.signature_intervento_firma;
            // findChildViewById is generic and the target type comes from this variable. If the
            // view with this id is not a SignaturePad, the assignment throws ClassCastException
            // instead of taking the missing-view path.
            SignaturePad signatureInterventoFirma = ViewBindings.findChildViewById(rootView, id);
            if (signatureInterventoFirma == null) {
                break missingId;
            }

            id = R.id.text_view_intervento_articoli_vuoto;
            TextView textViewInterventoArticoliVuoto = ViewBindings.findChildViewById(rootView, id);
            if (textViewInterventoArticoliVuoto == null) {
                break missingId;
            }

            id = R.id.text_view_intervento_articoli_vuoto_sub;
            TextView textViewInterventoArticoliVuotoSub = ViewBindings.findChildViewById(rootView, id);
            if (textViewInterventoArticoliVuotoSub == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a CoordinatorLayout. The
            // arguments must keep the constructor's order. Several share a type, for example three
            // LinearLayouts and two TextViews, so a swap would still compile.
            return new FragmentInterventoFirmaBinding((CoordinatorLayout) rootView,
                    buttonInterventoFirmaCancella, buttonInterventoFirmaModifica,
                    containerInterventoFirmaEdit, containerInterventoFirmaShow,
                    containerInterventoSenzaFirma, editTextInterventoFirmaAnagrafica,
                    fabInterventoAggiungiFirma, imageViewInterventoArticoliVuoto, imgViewInterventoFirma,
                    signatureInterventoFirma, textViewInterventoArticoliVuoto,
                    textViewInterventoArticoliVuotoSub);
        }
        // The name has the form package:type/entry. For example, the message ends in
        // ":id/signature_intervento_firma" when the signature pad is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
