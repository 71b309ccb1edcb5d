// Stand-in for what App Inventor's Label, TextBox, PasswordTextBox and Button share: a text view
// in their form's column.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextViewComponent implements Component
{
  final TextView view;

  TextViewComponent(Form form, TextView view)
  {
    this.view = view;
    form.column.addView(view);
  }

  public String Text()
  {
    return view.getText().toString();
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  // -2 fills the width, -1 fits the content, else pixels.
  public void Width(int width)
  {
    int layoutWidth = width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : width;
    view.setLayoutParams(new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void TextColor(int color)
  {
    view.setTextColor(color);
  }

  public void BackgroundColor(int color)
  {
    view.setBackgroundColor(color);
  }
}
