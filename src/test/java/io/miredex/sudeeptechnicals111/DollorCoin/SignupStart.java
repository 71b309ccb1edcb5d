package io.miredex.sudeeptechnicals111.DollorCoin;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android's part, played by Robolectric, starts the signup activity; this prints what
 * the screen shows. Not named like a test, so that only -Dtest runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupStart
{
  @Test
  public void start()
  {
    // setup() runs onCreate, so $define has already built the components.
    signup screen = Robolectric.buildActivity(signup.class).setup().get();
    System.out.println(screen.getTitle());
    ViewGroup column = column(screen);
    for (int i = 0; i < column.getChildCount(); i++)
    {
      // Every view in the column is a text view; the database and clock components add none.
      TextView view = (TextView) column.getChildAt(i);
      System.out.println(view.getClass().getSimpleName() + ": \"" + view.getText() + "\"" + (view.getHint() == null ? "" : ", hint \"" + view.getHint() + "\""));
    }
  }

  // The form's column, the one view of the content.
  static ViewGroup column(signup screen)
  {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }
}
