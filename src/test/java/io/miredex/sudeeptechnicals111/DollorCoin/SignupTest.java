/*
 * Drives the signup screen under Robolectric through its views and main looper, and checks its
 * messages, its finishing and its event routing. start makes a fresh activity before each test,
 * and view reaches a component by its position in the form's column. signUp types into the boxes,
 * taps Sign Up and idles the looper so both database answers run. Stored accounts outlive a single
 * screen, so each test signs up with names of its own.
 */
package io.miredex.sudeeptechnicals111.DollorCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupTest
{
  private signup screen;

  @Before
  public void start()
  {
    screen = Robolectric.buildActivity(signup.class).setup().get();
  }

  // The views of the column, in screen order.
  private TextView view(int index)
  {
    return (TextView) SignupStart.column(screen).getChildAt(index);
  }

  // Types into the three boxes, taps Sign Up and lets the database answer; gives the status line.
  private String signUp(String username, String email, String password)
  {
    view(2).setText(username);
    view(4).setText(email);
    view(6).setText(password);
    view(7).performClick();
    // Each database answer is posted to the main looper, and the first one posts the second, so
    // idling runs both before the status line is read.
    shadowOf(Looper.getMainLooper()).idle();
    return view(8).getText().toString();
  }

  @Test
  public void startShowsTheDesignersProperties()
  {
    assertEquals("Sign Up", screen.getTitle().toString());
    assertEquals("Create your DollorCoin account", view(0).getText().toString());
    assertEquals("Enter a username", view(2).getHint().toString());
    assertEquals("Back to login", view(9).getText().toString());
  }

  @Test
  public void signUpCreatesTheAccountAndClosesTwoSecondsLater()
  {
    assertEquals("Account created", signUp("ann", "ann@example.com", "secret"));
    // 1900 plus 100 ms makes up the 2000 ms interval; the screen must not finish even a moment
    // early.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertFalse(screen.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anEmptyFieldIsRefusedAndTheScreenStays()
  {
    assertEquals("Please fill in every field", signUp("bob", "bob@example.com", ""));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertFalse(screen.isFinishing());
    // Nothing was stored, so the same username still signs up.
    assertEquals("Account created", signUp("bob", "bob@example.com", "secret"));
  }

  @Test
  public void aTakenUsernameThenATakenEmailAreRefused()
  {
    assertEquals("Account created", signUp("cat", "cat@example.com", "secret"));
    // A new screen still finds cat's account, so the username check refuses it.
    start();
    assertEquals("This username is taken", signUp("cat", "other@example.com", "secret"));
    assertEquals("This email already has an account", signUp("dan", "cat@example.com", "secret"));
    // Neither refusal stored anything.
    assertEquals("Account created", signUp("dan", "dan@example.com", "secret"));
  }

  @Test
  public void backToLoginClosesTheScreen()
  {
    view(9).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void proceduresRunThroughTheFrame() throws Throwable
  {
    assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("Button1")}));
    // The result comes back boxed as Boolean.TRUE.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen.Button2, "Button2", "Click", new Object[0]}));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aWrongArgumentTypeIsRefusedWithItsPosition() throws Throwable
  {
    try
    {
      // A String where a Symbol is expected is refused as argument 1.
      screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {"Button1"});
    }
    catch (WrongType e)
    {
      assertEquals("Argument #1 (Button1) to 'lookup-in-form-environment' has the wrong type", e.getMessage());
      return;
    }
    throw new AssertionError("not refused");
  }

  @Test
  public void anEventGoesOnlyToTheComponentBoundUnderItsName()
  {
    assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void anErrorInAHandlerIsShownToTheUser() throws Throwable
  {
    // Click takes no arguments, so the extra one is refused; dispatchEvent still reports the event
    // as taken.
    assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[] {"extra"}));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("'Button1$Click'"));
    screen.process$Mnexception.applyN(new Object[] {new IllegalStateException("lost")});
    // The toast shows String.valueOf of the exception: class name, colon, message.
    assertEquals("java.lang.IllegalStateException: lost", ShadowToast.getTextOfLatestToast());
  }
}
