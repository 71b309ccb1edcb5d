// Stand-in for App Inventor's Form: a screen, an Activity that shows its components in one column
// and hands their events to the screen's dispatchEvent.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component
{
  private static Form activeForm;
  // The component names registered for each event name.
  private final Map<String, List<String>> events = new HashMap<>();
  LinearLayout column;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    activeForm = this;
    $define();
  }

  public static Form getActiveForm()
  {
    return activeForm;
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void registerEvent(String componentName, String eventName)
  {
    events.computeIfAbsent(eventName, name -> new ArrayList<>()).add(componentName);
  }

  // Offers the event under each name registered for it, until the screen takes it under one.
  void raiseEvent(Component component, String eventName, Object... args)
  {
    for (String componentName : events.getOrDefault(eventName, List.of()))
    {
      if (dispatchEvent(component, componentName, eventName, args))
      {
        return;
      }
    }
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  // 1 left, 2 right, 3 centre.
  public void AlignHorizontal(int alignment)
  {
    column.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void BackgroundColor(int color)
  {
    column.setBackgroundColor(color);
  }

  public void ScreenOrientation(String orientation)
  {
    // Anything but portrait becomes unspecified here, while App Inventor also honours landscape
    // and sensor.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }
}
