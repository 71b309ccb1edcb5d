// Stand-in for App Inventor's Clock: raises Timer every interval while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Starts disabled; App Inventor's Clock starts enabled.
   */
  private boolean enabled;
  private int interval = 1000;

  public Clock(Form form)
  {
    this.form = form;
  }

  public void TimerEnabled(boolean enabled)
  {
    this.enabled = enabled;
    handler.removeCallbacks(this);
    if (enabled)
    {
      handler.postDelayed(this, interval);
    }
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
    TimerEnabled(enabled);
  }

  @Override
  public void run()
  {
    // Posted before the event, so that a handler that disables the clock removes it.
    handler.postDelayed(this, interval);
    form.raiseEvent(this, "Timer");
  }
}
