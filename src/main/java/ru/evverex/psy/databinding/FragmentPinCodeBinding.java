/*
 * Declares the data-binding class for the fragment_pin_code layout, with fields for a text view, a
 * PinCodeLayout, a generic View and a toolbar title. Every factory method hands the work to
 * ViewDataBinding's inflateInternal or bind together with the fragment_pin_code layout. The
 * overloads without a component argument supply DataBindingUtil's default component, and the ones
 * that take a component are marked deprecated.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.bitfactory.pincodelayout.PinCodeLayout;

import ru.evverex.psy.R;

/**
 * Abstract, so the factories return a concrete instance created by the data binding library for
 * this layout rather than one built with new.
 */
public abstract class FragmentPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordApp;

  @NonNull
  public final PinCodeLayout pinCode;

  /**
   * Typed only as View, so callers have to cast it for anything beyond View methods.
   */
  @NonNull
  public final View test;

  @NonNull
  public final TextView titleToolbar;

  /**
   * The base constructor receives the binding component, the root and the local field count, and
   * the four child views are then stored as final fields.
   */
  protected FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPasswordApp, PinCodeLayout pinCode, View test, TextView titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordApp = forgetPasswordApp;
    this.pinCode = pinCode;
    this.test = test;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attaching is delegated to the library through attachToRoot,
    // not done with a separate addView.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }

  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View view) {
    // Marked @NonNull, while the overload it calls is marked @Nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can check that the view belongs to fragment_pin_code
    // before it binds it.
    return ViewDataBinding.<FragmentPinCodeBinding>bind(component, view, R.layout.fragment_pin_code);
  }
}
