/*
 * Binds the views of the activity_intervento layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up every required id in a fixed
 * order, binds each of the three included search layouts through LayoutRicercaBinding.bind, and
 * builds the instance through the private constructor. The first id not found ends bind with a
 * NullPointerException naming that id's resource. Every field is final and set once in the
 * constructor, so a binding always holds the views of the one root it was built from.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.agendadellavoro.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of R.layout.activity_intervento: the header with the three search bars that
 * fade in over it (one per list tab), the state banner, the step progress, the tab pager and the
 * action buttons.
 */
public final class ActivityInterventoBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.button_intervento_chiudi.
   */
  @NonNull
  public final Button buttonInterventoChiudi;

  /**
   * Found under R.id.button_intervento_conferma.
   */
  @NonNull
  public final Button buttonInterventoConferma;

  /**
   * Found under R.id.button_intervento_esci.
   */
  @NonNull
  public final Button buttonInterventoEsci;

  /**
   * Found under R.id.button_intervento_foto.
   */
  @NonNull
  public final Button buttonInterventoFoto;

  /**
   * Found under R.id.button_intervento_indietro.
   */
  @NonNull
  public final Button buttonInterventoIndietro;

  /**
   * Found under R.id.button_intervento_procedi.
   */
  @NonNull
  public final Button buttonInterventoProcedi;

  /**
   * Found under R.id.button_intervento_salva.
   */
  @NonNull
  public final Button buttonInterventoSalva;

  /**
   * Found under R.id.container_intervento_intestazione.
   */
  @NonNull
  public final LinearLayout containerInterventoIntestazione;

  /**
   * Found under R.id.container_intervento_stato.
   */
  @NonNull
  public final LinearLayout containerInterventoStato;

  /**
   * Found under R.id.img_button_intervento_ricerca.
   */
  @NonNull
  public final ImageButton imgButtonInterventoRicerca;

  /**
   * The binding of the included layout, not a View; its root is this include's view.
   */
  @NonNull
  public final LayoutRicercaBinding interventoRicercaArticoli;

  /**
   * The binding of the included layout, not a View; its root is this include's view.
   */
  @NonNull
  public final LayoutRicercaBinding interventoRicercaMacchinari;

  /**
   * The binding of the included layout, not a View; its root is this include's view.
   */
  @NonNull
  public final LayoutRicercaBinding interventoRicercaPersonale;

  /**
   * Found under R.id.loading_interventi.
   */
  @NonNull
  public final LinearLayout loadingInterventi;

  /**
   * Found under R.id.progress_interventi, typed as the material LinearProgressIndicator.
   */
  @NonNull
  public final LinearProgressIndicator progressInterventi;

  /**
   * Found under R.id.text_view_intervento_intestazione.
   */
  @NonNull
  public final TextView textViewInterventoIntestazione;

  /**
   * Found under R.id.text_view_intervento_intestazione_sub.
   */
  @NonNull
  public final TextView textViewInterventoIntestazioneSub;

  /**
   * Found under R.id.text_view_intervento_stato.
   */
  @NonNull
  public final TextView textViewInterventoStato;

  /**
   * Found under R.id.text_view_intervento_stato_sub.
   */
  @NonNull
  public final TextView textViewInterventoStatoSub;

  /**
   * Found under R.id.text_view_progress_interventi.
   */
  @NonNull
  public final TextView textViewProgressInterventi;

  /**
   * Found under R.id.view_pager_interventi.
   */
  @NonNull
  public final ViewPager2 viewPagerInterventi;

  /**
   * Private, so an instance can be had only through bind, which passes the views only after
   * finding all of them; the argument order must match the order bind uses.
   */
  private ActivityInterventoBinding(@NonNull FrameLayout rootView, @NonNull Button buttonInterventoChiudi,
      @NonNull Button buttonInterventoConferma, @NonNull Button buttonInterventoEsci,
      @NonNull Button buttonInterventoFoto, @NonNull Button buttonInterventoIndietro,
      @NonNull Button buttonInterventoProcedi, @NonNull Button buttonInterventoSalva,
      @NonNull LinearLayout containerInterventoIntestazione,
      @NonNull LinearLayout containerInterventoStato,
      @NonNull ImageButton imgButtonInterventoRicerca,
      @NonNull LayoutRicercaBinding interventoRicercaArticoli,
      @NonNull LayoutRicercaBinding interventoRicercaMacchinari,
      @NonNull LayoutRicercaBinding interventoRicercaPersonale,
      @NonNull LinearLayout loadingInterventi,
      @NonNull LinearProgressIndicator progressInterventi,
      @NonNull TextView textViewInterventoIntestazione,
      @NonNull TextView textViewInterventoIntestazioneSub,
      @NonNull TextView textViewInterventoStato, @NonNull TextView textViewInterventoStatoSub,
      @NonNull TextView textViewProgressInterventi, @NonNull ViewPager2 viewPagerInterventi) {
    this.rootView = rootView;
    this.buttonInterventoChiudi = buttonInterventoChiudi;
    this.buttonInterventoConferma = buttonInterventoConferma;
    this.buttonInterventoEsci = buttonInterventoEsci;
    this.buttonInterventoFoto = buttonInterventoFoto;
    this.buttonInterventoIndietro = buttonInterventoIndietro;
    this.buttonInterventoProcedi = buttonInterventoProcedi;
    this.buttonInterventoSalva = buttonInterventoSalva;
    this.containerInterventoIntestazione = containerInterventoIntestazione;
    this.containerInterventoStato = containerInterventoStato;
    this.imgButtonInterventoRicerca = imgButtonInterventoRicerca;
    this.interventoRicercaArticoli = interventoRicercaArticoli;
    this.interventoRicercaMacchinari = interventoRicercaMacchinari;
    this.interventoRicercaPersonale = interventoRicercaPersonale;
    this.loadingInterventi = loadingInterventi;
    this.progressInterventi = progressInterventi;
    this.textViewInterventoIntestazione = textViewInterventoIntestazione;
    this.textViewInterventoIntestazioneSub = textViewInterventoIntestazioneSub;
    this.textViewInterventoStato = textViewInterventoStato;
    this.textViewInterventoStatoSub = textViewInterventoStatoSub;
    this.textViewProgressInterventi = textViewProgressInterventi;
    this.viewPagerInterventi = viewPagerInterventi;
  }

  /**
   * Returns the view that bind was given, which through inflate is the inflated layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from one and is left detached; the caller
   * has to add it to a window or view itself.
   */
  @NonNull
  public static ActivityInterventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets layout params suited to the
   * parent but is not added to it.
   */
  @NonNull
  public static ActivityInterventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_intervento, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterventoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The labeled block holds every lookup; its normal end is the return, so code after the block
    // runs only after a break.
    missingId: {
      id = R.id.button_intervento_chiudi;
      // findChildViewById looks the id up below rootView and yields null, not an exception, when
      // it is absent.
      Button buttonInterventoChiudi = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoChiudi == null) {
        break missingId;
      }

      id = R.id.button_intervento_conferma;
      Button buttonInterventoConferma = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoConferma == null) {
        break missingId;
      }

      id = R.id.button_intervento_esci;
      Button buttonInterventoEsci = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoEsci == null) {
        break missingId;
      }

      id = R.id.button_intervento_foto;
      Button buttonInterventoFoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoFoto == null) {
        break missingId;
      }

      id = R.id.button_intervento_indietro;
      Button buttonInterventoIndietro = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoIndietro == null) {
        break missingId;
      }

      id = R.id.button_intervento_procedi;
      Button buttonInterventoProcedi = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoProcedi == null) {
        break missingId;
      }

      id = R.id.button_intervento_salva;
      Button buttonInterventoSalva = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoSalva == null) {
        break missingId;
      }

      id = R.id.container_intervento_intestazione;
      LinearLayout containerInterventoIntestazione = ViewBindings.findChildViewById(rootView, id);
      if (containerInterventoIntestazione == null) {
        break missingId;
      }

      id = R.id.container_intervento_stato;
      LinearLayout containerInterventoStato = ViewBindings.findChildViewById(rootView, id);
      if (containerInterventoStato == null) {
        break missingId;
      }

      id = R.id.img_button_intervento_ricerca;
      ImageButton imgButtonInterventoRicerca = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonInterventoRicerca == null) {
        break missingId;
      }

      id = R.id.intervento_ricerca_articoli;
      // Kept as a plain View because the include's root carries this id; the binding for its
      // contents is made from it just below.
      View interventoRicercaArticoli = ViewBindings.findChildViewById(rootView, id);
      if (interventoRicercaArticoli == null) {
        break missingId;
      }
      // A view missing inside the include fails here, in the include's own bind.
      LayoutRicercaBinding interventoRicercaArticoliBinding = LayoutRicercaBinding.bind(interventoRicercaArticoli);

      id = R.id.intervento_ricerca_macchinari;
      View interventoRicercaMacchinari = ViewBindings.findChildViewById(rootView, id);
      if (interventoRicercaMacchinari == null) {
        break missingId;
      }
      // A view missing inside the include fails here, in the include's own bind.
      LayoutRicercaBinding interventoRicercaMacchinariBinding = LayoutRicercaBinding.bind(interventoRicercaMacchinari);

      id = R.id.intervento_ricerca_personale;
      View interventoRicercaPersonale = ViewBindings.findChildViewById(rootView, id);
      if (interventoRicercaPersonale == null) {
        break missingId;
      }
      // A view missing inside the include fails here, in the include's own bind.
      LayoutRicercaBinding interventoRicercaPersonaleBinding = LayoutRicercaBinding.bind(interventoRicercaPersonale);

      id = R.id.loading_interventi;
      LinearLayout loadingInterventi = ViewBindings.findChildViewById(rootView, id);
      if (loadingInterventi == null) {
        break missingId;
      }

      id = R.id.progress_interventi;
      LinearProgressIndicator progressInterventi = ViewBindings.findChildViewById(rootView, id);
      if (progressInterventi == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_intestazione;
      TextView textViewInterventoIntestazione = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoIntestazione == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_intestazione_sub;
      TextView textViewInterventoIntestazioneSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoIntestazioneSub == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_stato;
      TextView textViewInterventoStato = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoStato == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_stato_sub;
      TextView textViewInterventoStatoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoStatoSub == null) {
        break missingId;
      }

      id = R.id.text_view_progress_interventi;
      TextView textViewProgressInterventi = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressInterventi == null) {
        break missingId;
      }

      id = R.id.view_pager_interventi;
      ViewPager2 viewPagerInterventi = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInterventi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout, so bind
      // suits only this layout's root.
      return new ActivityInterventoBinding((FrameLayout) rootView, buttonInterventoChiudi,
          buttonInterventoConferma, buttonInterventoEsci, buttonInterventoFoto,
          buttonInterventoIndietro, buttonInterventoProcedi, buttonInterventoSalva,
          containerInterventoIntestazione, containerInterventoStato, imgButtonInterventoRicerca,
          interventoRicercaArticoliBinding, interventoRicercaMacchinariBinding,
          interventoRicercaPersonaleBinding, loadingInterventi, progressInterventi,
          textViewInterventoIntestazione, textViewInterventoIntestazioneSub,
          textViewInterventoStato, textViewInterventoStatoSub, textViewProgressInterventi,
          viewPagerInterventi);
    }
    // getResourceName gives the full name, e.g.
    // "com.example.agendadellavoro:id/view_pager_interventi". When several ids are missing, only
    // the first one checked is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
