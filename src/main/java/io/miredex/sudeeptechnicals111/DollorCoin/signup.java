/*
 * Builds the sign-up screen in two stages and runs its account checks. The constructor only queues
 * work: globals, each component with its property thunks, after-creation thunks and event names,
 * with each handler bound under "Component$Event" in the form environment. $define then replays
 * those queues in a fixed order, creating each component and storing it both in its public field
 * and in the environment. A tap on Sign Up starts a chain: Button1$Click asks the username
 * database, Firebase_DB1$GotValue asks the email database, Firebase_DB2$GotValue writes both
 * records and starts Clock1, and Clock1$Timer closes the screen. The handlers pass the username
 * along through the global variable environment.
 */
package io.miredex.sudeeptechnicals111.DollorCoin;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.PasswordTextBox;
import com.google.appinventor.components.runtime.TextBox;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signup screen. Its constructor queues the globals, components and events, and $define creates
 * them once the form is shown.
 */
public class signup extends Form
{
  /**
   * Key of the global that holds the username read when Sign Up is tapped; Firebase_DB2$GotValue
   * reads it back, so the stored name is the one that was checked even if TextBox1 has changed
   * since.
   */
  private static final Symbol USERNAME = Symbol.valueOf("username");
  private final signup$frame frame = new signup$frame();
  /**
   * Holds the screen itself under "signup", each created component and each event handler.
   * Symbol.valueOf gives one object per name, so a symbol made anywhere finds its entry.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * These queues are filled by the constructor and read once, in this order, by $define; entries
   * are Object arrays whose slots $define casts back, so an entry of another shape fails there.
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Procedures the frame runs by selector. Handler selectors share one numbering with the thunks
   * built in the constructor: Button1's thunks 38, 39 and 41 to 44 skip 40, which is
   * Button1$Click, so a new selector must not reuse any of these numbers.
   */
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
  public final ModuleMethod $define = new ModuleMethod(frame, 16, "$define");
  public final ModuleMethod Button1$Click = new ModuleMethod(frame, 40, "Button1$Click");
  public final ModuleMethod Button2$Click = new ModuleMethod(frame, 47, "Button2$Click");
  public final ModuleMethod Firebase_DB1$GotValue = new ModuleMethod(frame, 50, "Firebase_DB1$GotValue");
  public final ModuleMethod Firebase_DB2$GotValue = new ModuleMethod(frame, 55, "Firebase_DB2$GotValue");
  public final ModuleMethod Clock1$Timer = new ModuleMethod(frame, 60, "Clock1$Timer");

  public Label Label1;
  public Label Label2;
  public TextBox TextBox1;
  public Label Label3;
  public TextBox TextBox2;
  public Label Label4;
  public PasswordTextBox PasswordTextBox1;
  public Button Button1;
  public Label Label5;
  public Button Button2;
  public FirebaseDB Firebase_DB1;
  public FirebaseDB Firebase_DB2;
  public Clock Clock1;

  public signup()
  {
    // Links the frame to this screen before $define runs any queued thunk through it.
    frame.$main = this;
    // The global's value comes from a thunk that $define runs later, not from anything computed
    // now.
    addToGlobalVars(USERNAME, thunks(15).get(0));
    Symbol screen = Symbol.valueOf("signup");
    // Component order is creation order and so screen order; the tests find views by position,
    // e.g. index 2 is TextBox1 and index 8 is Label5.
    addToComponents(screen, Label.class, Symbol.valueOf("Label1"), thunks(21, 22, 23, 24));
    addToComponents(screen, Label.class, Symbol.valueOf("Label2"), thunks(25));
    addToComponents(screen, TextBox.class, Symbol.valueOf("TextBox1"), thunks(26, 27, 28));
    addToComponents(screen, Label.class, Symbol.valueOf("Label3"), thunks(29));
    addToComponents(screen, TextBox.class, Symbol.valueOf("TextBox2"), thunks(30, 31, 32));
    addToComponents(screen, Label.class, Symbol.valueOf("Label4"), thunks(33));
    addToComponents(screen, PasswordTextBox.class, Symbol.valueOf("PasswordTextBox1"), thunks(34, 35, 36, 37));
    addToComponents(screen, Button.class, Symbol.valueOf("Button1"), thunks(38, 39, 41, 42, 43, 44));
    addToComponents(screen, Label.class, Symbol.valueOf("Label5"), thunks(45, 46));
    addToComponents(screen, Button.class, Symbol.valueOf("Button2"), thunks(48, 49, 51, 52));
    addToComponents(screen, FirebaseDB.class, Symbol.valueOf("Firebase_DB1"), thunks(53, 54));
    addToComponents(screen, FirebaseDB.class, Symbol.valueOf("Firebase_DB2"), thunks(56, 57));
    addToComponents(screen, Clock.class, Symbol.valueOf("Clock1"), thunks(58, 59));
    // These run only after every component exists, so they may touch any of them.
    for (ModuleMethod thunk : thunks(17, 18, 19, 20))
    {
      addToFormDoAfterCreation(thunk);
    }
    // Each event is queued for registration, and its handler is bound under the name lookupHandler
    // will build: "Button1" and "Click" give Button1$Click.
    addToEvents("Button1", "Click");
    addToFormEnvironment(Symbol.valueOf("Button1$Click"), Button1$Click);
    addToEvents("Firebase_DB1", "GotValue");
    addToFormEnvironment(Symbol.valueOf("Firebase_DB1$GotValue"), Firebase_DB1$GotValue);
    addToEvents("Firebase_DB2", "GotValue");
    addToFormEnvironment(Symbol.valueOf("Firebase_DB2$GotValue"), Firebase_DB2$GotValue);
    addToEvents("Clock1", "Timer");
    addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), Clock1$Timer);
    addToEvents("Button2", "Click");
    addToFormEnvironment(Symbol.valueOf("Button2$Click"), Button2$Click);
  }

  // Each thunk is a procedure of the frame, so that it runs by its selector.
  private List<ModuleMethod> thunks(int... selectors)
  {
    // The returned list keeps the given order; $define runs a component's init thunks in that
    // order.
    return Arrays.stream(selectors).mapToObj(selector -> new ModuleMethod(frame, selector, null)).toList();
  }

  private static Object run(Object thunk) throws Throwable
  {
    // Thunks take no arguments; the result matters only for globals.
    return ((ModuleMethod) thunk).applyN(new Object[0]);
  }

  public void androidLogForm(Object message)
  {
    Log.i("signup", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE, so a name bound to FALSE looks unbound here;
    // isBoundInFormEnvironment tells the two apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunks)
  {
    components.add(new Object[] {container, componentType, componentName, initThunks});
  }

  public void addToGlobalVars(Object name, Object valueThunk)
  {
    globalVars.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    // Uses the screen as the Toast's context and shows String.valueOf of the error, so a null
    // shows as "null".
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    // Errors caught in $define and dispatchEvent end here: they are logged, then shown to the
    // user.
    androidLogForm(ex);
    sendError(ex);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Only the component bound under that name takes the event.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      // Returning false lets the caller offer the event under another registered name; e.g.
      // Button2's Click offered as "Button1" is refused here.
      return false;
    }
    // The call sits inside the try, so an unbound handler (the cast of FALSE fails) or a handler
    // that refuses the arguments is reported, and the event still counts as taken.
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
    }
    catch (Throwable e)
    {
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the handler's name the same way the constructor bound it: component name, "$", event
    // name.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public void $define()
  {
    try
    {
      // Bound first, because every component entry names "signup" as its container, and that
      // container is looked up below.
      addToFormEnvironment(Symbol.valueOf("signup"), this);
      for (Object[] event : events)
      {
        // Registration needs only the names, so it comes before any component exists.
        registerEvent(event[0].toString(), event[1].toString());
      }
      for (Object[] globalVar : globalVars)
      {
        // Each global's thunk runs once here, and its result becomes the starting value.
        addToGlobalVarEnvironment((Symbol) globalVar[0], run(globalVar[1]));
      }
      for (Object[] component : components)
      {
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        // Each component class needs a public constructor taking a Form; the container found above
        // is passed as that form.
        Object created = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container);
        Symbol name = (Symbol) component[2];
        // The public field must carry exactly the component's name; otherwise getField throws, and
        // every later component and thunk is skipped.
        signup.class.getField(name.getName()).set(this, created);
        addToFormEnvironment(name, created);
        for (Object thunk : (List<?>) component[3])
        {
          // These run right after their own component is created, so they must not touch a
          // component later in the list, whose field is still null.
          run(thunk);
        }
      }
      for (Object thunk : formDoAfterCreation)
      {
        run(thunk);
      }
    }
    catch (Throwable e)
    {
      // A failure stops the rest of $define; whatever was created before it stays.
      processException(e);
    }
  }

  public Object Button1$Click()
  {
    if (TextBox1.Text().isEmpty() || TextBox2.Text().isEmpty() || PasswordTextBox1.Text().isEmpty())
    {
      Label5.Text("Please fill in every field");
    }
    else
    {
      // Saved now for Firebase_DB2$GotValue, which runs two answers later.
      addToGlobalVarEnvironment(USERNAME, TextBox1.Text());
      // The answer arrives later as Firebase_DB1$GotValue; the default "" is what that handler
      // treats as a free username.
      Firebase_DB1.GetValue(TextBox1.Text(), "");
    }
    return Values.empty;
  }

  public Object Firebase_DB1$GotValue(Object tag, Object value)
  {
    // Anything other than the default "" means the tag exists; the tag argument is not used.
    if (!"".equals(value))
    {
      Label5.Text("This username is taken");
    }
    else
    {
      // The email is checked only after the username proved free, and it is read from TextBox2
      // now, when the answer arrives.
      Firebase_DB2.GetValue(TextBox2.Text(), "");
    }
    return Values.empty;
  }

  public Object Firebase_DB2$GotValue(Object tag, Object value)
  {
    if (!"".equals(value))
    {
      Label5.Text("This email already has an account");
    }
    else
    {
      // The name checked at click time, taken from the global rather than from TextBox1's current
      // text.
      String username = (String) globalVarEnvironment.get(USERNAME);
      // DB1 maps username to password and DB2 maps email to username; these are the tags the two
      // GetValue calls look up, so a later sign-up with either value is refused.
      Firebase_DB1.StoreValue(username, PasswordTextBox1.Text());
      Firebase_DB2.StoreValue(TextBox2.Text(), username);
      Label5.Text("Account created");
      // Starts the countdown to closing; lambda41 set its interval.
      Clock1.TimerEnabled(true);
    }
    return Values.empty;
  }

  // Closes the screen two seconds after the account is created.
  public Object Clock1$Timer()
  {
    // Disabled first, so the timer fires only once.
    Clock1.TimerEnabled(false);
    finish();
    return Values.empty;
  }

  public Object Button2$Click()
  {
    // Leaves without storing anything.
    finish();
    return Values.empty;
  }

  // The thunks are static, so they reach the running screen through the active form.
  private static signup screen()
  {
    // Valid only while this screen is the active form; the cast fails if another form is active.
    return (signup) getActiveForm();
  }

  static Object lambda2()
  {
    return "";
  }

  static Object lambda3()
  {
    // From here on, each thunk sets one design-time property and returns Values.empty.
    screen().Title("Sign Up");
    return Values.empty;
  }

  static Object lambda4()
  {
    screen().AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda5()
  {
    screen().BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda6()
  {
    screen().ScreenOrientation("portrait");
    return Values.empty;
  }

  static Object lambda7()
  {
    screen().Label1.Text("Create your DollorCoin account");
    return Values.empty;
  }

  static Object lambda8()
  {
    screen().Label1.FontSize(22);
    return Values.empty;
  }

  static Object lambda9()
  {
    screen().Label1.FontBold(true);
    return Values.empty;
  }

  static Object lambda10()
  {
    screen().Label1.TextColor(0xFF2E7D32);
    return Values.empty;
  }

  static Object lambda11()
  {
    screen().Label2.Text("Username");
    return Values.empty;
  }

  static Object lambda12()
  {
    screen().TextBox1.Hint("Enter a username");
    return Values.empty;
  }

  static Object lambda13()
  {
    screen().TextBox1.Width(-2);
    return Values.empty;
  }

  static Object lambda14()
  {
    screen().TextBox1.FontSize(16);
    return Values.empty;
  }

  static Object lambda15()
  {
    screen().Label3.Text("Email");
    return Values.empty;
  }

  static Object lambda16()
  {
    screen().TextBox2.Hint("Enter your email");
    return Values.empty;
  }

  static Object lambda17()
  {
    screen().TextBox2.Width(-2);
    return Values.empty;
  }

  static Object lambda18()
  {
    screen().TextBox2.FontSize(16);
    return Values.empty;
  }

  static Object lambda19()
  {
    screen().Label4.Text("Password");
    return Values.empty;
  }

  static Object lambda20()
  {
    screen().PasswordTextBox1.Hint("Enter a password");
    return Values.empty;
  }

  static Object lambda21()
  {
    screen().PasswordTextBox1.Width(-2);
    return Values.empty;
  }

  static Object lambda22()
  {
    screen().PasswordTextBox1.FontSize(16);
    return Values.empty;
  }

  static Object lambda23()
  {
    screen().PasswordTextBox1.PasswordVisible(false);
    return Values.empty;
  }

  static Object lambda24()
  {
    screen().Button1.Text("Sign Up");
    return Values.empty;
  }

  static Object lambda25()
  {
    screen().Button1.Width(-2);
    return Values.empty;
  }

  static Object lambda26()
  {
    screen().Button1.FontSize(18);
    return Values.empty;
  }

  static Object lambda27()
  {
    screen().Button1.FontBold(true);
    return Values.empty;
  }

  static Object lambda28()
  {
    screen().Button1.BackgroundColor(0xFF4CAF50);
    return Values.empty;
  }

  static Object lambda29()
  {
    screen().Button1.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda30()
  {
    screen().Label5.TextColor(0xFFD32F2F);
    return Values.empty;
  }

  static Object lambda31()
  {
    screen().Label5.FontSize(14);
    return Values.empty;
  }

  static Object lambda32()
  {
    screen().Button2.Text("Back to login");
    return Values.empty;
  }

  static Object lambda33()
  {
    screen().Button2.Width(-2);
    return Values.empty;
  }

  static Object lambda34()
  {
    screen().Button2.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda35()
  {
    screen().Button2.TextColor(0xFF2E7D32);
    return Values.empty;
  }

  static Object lambda36()
  {
    // Both databases use the same URL setting and differ only by bucket, "users" versus "emails",
    // so a username and an email never share a key.
    screen().Firebase_DB1.FirebaseURL("DEFAULT");
    return Values.empty;
  }

  static Object lambda37()
  {
    screen().Firebase_DB1.ProjectBucket("users");
    return Values.empty;
  }

  static Object lambda38()
  {
    screen().Firebase_DB2.FirebaseURL("DEFAULT");
    return Values.empty;
  }

  static Object lambda39()
  {
    screen().Firebase_DB2.ProjectBucket("emails");
    return Values.empty;
  }

  static Object lambda40()
  {
    // The clock starts disabled; only a completed sign-up enables it.
    screen().Clock1.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda41()
  {
    // Sets the delay in milliseconds between "Account created" and finish().
    screen().Clock1.TimerInterval(2000);
    return Values.empty;
  }
}
