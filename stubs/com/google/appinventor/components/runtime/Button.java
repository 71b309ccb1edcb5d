// Stand-in for App Inventor's Button: raises Click when tapped.
package com.google.appinventor.components.runtime;

public class Button extends TextViewComponent
{
  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(view -> form.raiseEvent(this, "Click"));
  }
}
