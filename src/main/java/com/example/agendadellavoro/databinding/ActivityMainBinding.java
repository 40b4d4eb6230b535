/*
 * Holds typed references to the views of the activity_main layout, whose top view is a
 * DrawerLayout, so callers reach its buttons, calendar, list, drawer menu and text fields without
 * looking them up. inflate builds the view tree from the layout and passes it to bind. bind finds
 * each required child by id and either returns one binding holding them all or throws, naming the
 * first id it could not find. All fields are final and are set once, in the private constructor.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.kizitonwose.calendarview.CalendarView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot returns it, and bind passes the same object again as
   * drawerLayoutMain.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton buttonCheckUpdate;

  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final CalendarView calendarViewWeekly;

  @NonNull
  public final RecyclerView discreteScrollViewEventi;

  @NonNull
  public final DrawerLayout drawerLayoutMain;

  @NonNull
  public final FloatingActionButton fabNuovoIntervento;

  @NonNull
  public final ImageButton imgButtonMenu;

  @NonNull
  public final ImageButton imgButtonRefresh;

  @NonNull
  public final ImageButton imgButtonSearch;

  @NonNull
  public final ImageButton imgButtonToday;

  @NonNull
  public final LinearLayout loadingMain;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewGiornoSettimana;

  @NonNull
  public final TextView textViewNomeUtente;

  @NonNull
  public final TextView textViewVersione;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton buttonCheckUpdate, @NonNull MaterialButton buttonLogout,
      @NonNull CalendarView calendarViewWeekly, @NonNull RecyclerView discreteScrollViewEventi,
      @NonNull DrawerLayout drawerLayoutMain, @NonNull FloatingActionButton fabNuovoIntervento,
      @NonNull ImageButton imgButtonMenu, @NonNull ImageButton imgButtonRefresh,
      @NonNull ImageButton imgButtonSearch, @NonNull ImageButton imgButtonToday,
      @NonNull LinearLayout loadingMain, @NonNull NavigationView navViewMain,
      @NonNull TextView textViewData, @NonNull TextView textViewGiornoSettimana,
      @NonNull TextView textViewNomeUtente, @NonNull TextView textViewVersione) {
    this.rootView = rootView;
    this.buttonCheckUpdate = buttonCheckUpdate;
    this.buttonLogout = buttonLogout;
    this.calendarViewWeekly = calendarViewWeekly;
    this.discreteScrollViewEventi = discreteScrollViewEventi;
    this.drawerLayoutMain = drawerLayoutMain;
    this.fabNuovoIntervento = fabNuovoIntervento;
    this.imgButtonMenu = imgButtonMenu;
    this.imgButtonRefresh = imgButtonRefresh;
    this.imgButtonSearch = imgButtonSearch;
    this.imgButtonToday = imgButtonToday;
    this.loadingMain = loadingMain;
    this.navViewMain = navViewMain;
    this.textViewData = textViewData;
    this.textViewGiornoSettimana = textViewGiornoSettimana;
    this.textViewNomeUtente = textViewNomeUtente;
    this.textViewVersione = textViewVersione;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and nothing is attached, so the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so the returned root is the layout's own top view and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the tree has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent, the exception names
      // the first one in this sequence, starting with button_check_update.
      id = R.id.button_check_update;
      MaterialButton buttonCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckUpdate == null) {
        break missingId;
      }

      id = R.id.button_logout;
      MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.calendar_view_weekly;
      CalendarView calendarViewWeekly = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewWeekly == null) {
        break missingId;
      }

      id = R.id.discrete_scroll_view_eventi;
      RecyclerView discreteScrollViewEventi = ViewBindings.findChildViewById(rootView, id);
      if (discreteScrollViewEventi == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as drawerLayoutMain, so it and getRoot() return the
      // same object. The cast throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayoutMain = (DrawerLayout) rootView;

      id = R.id.fab_nuovo_intervento;
      FloatingActionButton fabNuovoIntervento = ViewBindings.findChildViewById(rootView, id);
      if (fabNuovoIntervento == null) {
        break missingId;
      }

      id = R.id.img_button_menu;
      ImageButton imgButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonMenu == null) {
        break missingId;
      }

      id = R.id.img_button_refresh;
      ImageButton imgButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonRefresh == null) {
        break missingId;
      }

      id = R.id.img_button_search;
      ImageButton imgButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonSearch == null) {
        break missingId;
      }

      id = R.id.img_button_today;
      ImageButton imgButtonToday = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonToday == null) {
        break missingId;
      }

      id = R.id.loading_main;
      LinearLayout loadingMain = ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.nav_view_main;
      NavigationView navViewMain = ViewBindings.findChildViewById(rootView, id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.text_view_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.text_view_giorno_settimana;
      TextView textViewGiornoSettimana = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiornoSettimana == null) {
        break missingId;
      }

      id = R.id.text_view_nome_utente;
      TextView textViewNomeUtente = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeUtente == null) {
        break missingId;
      }

      id = R.id.text_view_versione;
      TextView textViewVersione = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersione == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The root is cast again to
      // fill the private rootView field.
      return new ActivityMainBinding((DrawerLayout) rootView, buttonCheckUpdate, buttonLogout,
          calendarViewWeekly, discreteScrollViewEventi, drawerLayoutMain, fabNuovoIntervento,
          imgButtonMenu, imgButtonRefresh, imgButtonSearch, imgButtonToday, loadingMain,
          navViewMain, textViewData, textViewGiornoSettimana, textViewNomeUtente, textViewVersione);
    }
    // getResourceName gives the full name for the id that was held when the block was left, in the
    // form package:id/name. For example, a missing logout button makes the message end with
    // id/button_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block, and it
    // surfaces directly from inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
