// Stand-in for App Inventor's PasswordTextBox: a text box that can hide what is typed.
package com.google.appinventor.components.runtime;

import android.text.method.PasswordTransformationMethod;

public class PasswordTextBox extends TextBox
{
  public PasswordTextBox(Form form)
  {
    // Shows text; App Inventor's hides it unless PasswordVisible.
    super(form);
  }

  public void PasswordVisible(boolean visible)
  {
    view.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
  }
}
