// Stand-in for App Inventor's TextBox: a box the user types in.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextViewComponent
{
  public TextBox(Form form)
  {
    super(form, new EditText(form));
  }

  public void Hint(String hint)
  {
    view.setHint(hint);
  }
}
