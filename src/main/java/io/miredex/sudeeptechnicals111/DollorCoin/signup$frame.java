/*
 * Routes calls on the form's procedure objects to their code by the numeric selector each
 * ModuleMethod carries. Each arity (zero, one, two or four arguments) has a pair of methods.
 * matchN checks the argument types and, on success, stores the arguments, the method and the arity
 * in the CallContext and returns 0. The matching applyN casts the arguments and calls an instance
 * method on $main or a static lambda on signup. Selectors not listed fall through to ModuleBody,
 * and every instance call goes through the signup object held in $main.
 */
package io.miredex.sudeeptechnicals111.DollorCoin;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the form's module methods by their selector number.
 */
public class signup$frame extends ModuleBody
{
  /**
   * The form instance that the instance selectors call into. Nothing in this class assigns it, so
   * it is null until other code sets it. Until then, any selector that reads it throws
   * NullPointerException, which leaves through rethrow$ like any other failure; the static lambda
   * selectors of apply0 do not read it.
   */
  signup $main;
  
  /**
   * Runs one-argument selectors. Selectors 12, 10, 11 and 1 pass the argument on uncast and report
   * Values.empty as the procedure's result. Selector 3 needs a Symbol and returns the lookup
   * value, and selector 5 needs a Symbol and returns a Boolean.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value)
  {
    // Any throwable, including the WrongType raised for a bad cast, leaves through rethrow$
    // unchanged, so checked exceptions from the form methods need not be declared on this
    // override.
    try
    {
      Object result;
      // The selector number on the ModuleMethod picks the target. A number with no case here goes
      // to ModuleBody's apply1, so adding a one-argument procedure needs a case both here and in
      // match1.
      switch (method.selector)
      {
      default: 
        result = super.apply1(method, value);
        break;
      // match1 accepts only a Throwable for this selector, but apply1 itself passes the value on
      // without a cast, so a direct apply1 call skips that check.
      case 12: 
        this.$main.processException(value);
        result = Values.empty;
        break;
      // A non-Symbol argument is turned into a WrongType that names argument 1 of
      // lookup-in-form-environment, rather than escaping as a bare ClassCastException.
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value);
        }
        result = this.$main.lookupInFormEnvironment(symbol);
        break;
      }
      case 5: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, value);
        }
        // The primitive boolean is mapped to the Boolean.TRUE and Boolean.FALSE constants, so the
        // result is an Object and no new box is made on each call.
        result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 10: 
        this.$main.addToFormDoAfterCreation(value);
        result = Values.empty;
        break;
      case 11: 
        this.$main.sendError(value);
        result = Values.empty;
        break;
      case 1: 
        this.$main.androidLogForm(value);
        result = Values.empty;
        break;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Decides whether a one-argument call may proceed. A return of 0 means accepted, with value1,
   * proc and pc set to 1 (the arity) in context for the later apply. A nonzero code means
   * rejected, and context is left as it was.
   */
  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    int code;
    switch (method.selector)
    {
    default: 
      code = super.match1(method, value, context);
      break;
    // Only selectors 12, 3 and 5 check the argument type here, mirroring the casts done in apply1,
    // so a mismatched call is refused before apply1 runs. Selectors 10, 11 and 1 accept any value,
    // including null.
    case 12: 
      if (!(value instanceof Throwable))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        code = 0;
      }
      break;
    case 3: 
      if (!(value instanceof Symbol))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        code = 0;
      }
      break;
    case 5: 
      if (!(value instanceof Symbol))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        code = 0;
      }
      break;
    case 10: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      code = 0;
      break;
    case 11: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      code = 0;
      break;
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      code = 0;
      break;
    }
    return code;
  }
  
  /**
   * Runs two-argument selectors. Selectors 55, 50 and 14 return the called method's result, while
   * 9, 6, 2 and 7 return Values.empty. Only the first argument is ever cast, to Symbol for 6, 3
   * and 2; the second is always passed on as a plain Object.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply2(method, value1, value2);
        break;
      case 55: 
        result = this.$main.Firebase_DB2$GotValue(value1, value2);
        break;
      case 50: 
        result = this.$main.Firebase_DB1$GotValue(value1, value2);
        break;
      case 14: 
        result = this.$main.lookupHandler(value1, value2);
        break;
      case 9: 
        this.$main.addToGlobalVars(value1, value2);
        result = Values.empty;
        break;
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, value1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, value2);
        result = Values.empty;
        break;
      }
      // Selector 3 also appears in apply1. Here the second argument goes to the two-argument
      // lookupInFormEnvironment overload, so one selector serves both arities and the arity alone
      // picks the overload.
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        }
        result = this.$main.lookupInFormEnvironment(symbol, value2);
        break;
      }
      case 2: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, value1);
        }
        this.$main.addToFormEnvironment(symbol, value2);
        result = Values.empty;
        break;
      }
      case 7: 
        this.$main.addToEvents(value1, value2);
        result = Values.empty;
        break;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Follows the same protocol as match1, but stores two values and sets pc to 2. Selectors 3, 2
   * and 6 require a Symbol first argument, in step with the casts in apply2. Selectors 14, 9, 7,
   * 50 and 55 accept anything.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    int code;
    switch (method.selector)
    {
    default: 
      code = super.match2(method, value1, value2, context);
      break;
    // Only the first argument is type-checked for any two-argument selector, so the single
    // rejection code used here is the same one match1 returns for a bad first argument.
    case 3: 
      if (!(value1 instanceof Symbol))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        code = 0;
      }
      break;
    case 2: 
      if (!(value1 instanceof Symbol))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        code = 0;
      }
      break;
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      code = 0;
      break;
    case 6: 
      if (!(value1 instanceof Symbol))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        code = 0;
      }
      break;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      code = 0;
      break;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      code = 0;
      break;
    case 50: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      code = 0;
      break;
    case 55: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      code = 0;
      break;
    }
    return code;
  }
  
  /**
   * Runs four-argument selectors. Selector 13 casts each argument in turn and reports the first
   * that fails as a WrongType carrying its position, 1 to 4. Selector 8 passes all four on uncast
   * and returns Values.empty.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply4(method, value1, value2, value3, value4);
        break;
      case 13: 
      {
        Component component;
        try
        {
          component = (Component)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, value1);
        }
        String componentName;
        try
        {
          componentName = (String)value2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, value2);
        }
        String eventName;
        try
        {
          eventName = (String)value3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, value3);
        }
        Object[] args;
        try
        {
          args = (Object[])value4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, value4);
        }
        // dispatchEvent's boolean result is mapped to the shared Boolean constants, the same way
        // selector 5 does in apply1.
        result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 8: 
        this.$main.addToComponents(value1, value2, value3, value4);
        result = Values.empty;
        break;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * For selector 13 the arguments are checked in order, and context is filled one value at a time.
   * A failure on a later argument therefore leaves the earlier values stored in context, but proc
   * and pc unset. The rejection code rises by one per position, from -786431 for the first
   * argument to -786428 for the fourth. Example: a Component, a String, an Integer and an array
   * fail at the third check and return -786429, with only value1 and value2 stored.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int code;
    switch (method.selector)
    {
    default: 
      code = super.match4(method, value1, value2, value3, value4, context);
      break;
    case 13: 
      if (!(value1 instanceof Component))
      {
        code = -786431;
      }
      else
      {
        context.value1 = value1;
        if (!(value2 instanceof String))
        {
          code = -786430;
        }
        else
        {
          context.value2 = value2;
          if (!(value3 instanceof String))
          {
            code = -786429;
          }
          else
          {
            context.value3 = value3;
            if (!(value4 instanceof Object[]))
            {
              code = -786428;
            }
            else
            {
              context.value4 = value4;
              context.proc = method;
              context.pc = 4;
              code = 0;
            }
          }
        }
      }
      break;
    // Selector 8 accepts any four values, matching apply4's uncast call to addToComponents.
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      code = 0;
      break;
    }
    return code;
  }
  
  /**
   * Runs zero-argument selectors. Most cases call static lambda methods on signup and never touch
   * $main; only 60, 16, 47 and 40 go through the instance. Unlike the other applyN methods, there
   * is no try block here, because this method declares throws Throwable and exceptions leave it
   * directly.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    // Selector numbers 50 and 55 are absent from this range because those procedures take two
    // arguments and are handled in apply2 instead.
    default: 
      result = super.apply0(method);
      break;
    case 60: 
      result = this.$main.Clock1$Timer();
      break;
    case 59: 
      result = signup.lambda41();
      break;
    case 58: 
      result = signup.lambda40();
      break;
    case 57: 
      result = signup.lambda39();
      break;
    case 56: 
      result = signup.lambda38();
      break;
    // Selector 16 runs $define on the form and reports Values.empty as its result, rather than any
    // value of its own.
    case 16: 
      this.$main.$define();
      result = Values.empty;
      break;
    case 54: 
      result = signup.lambda37();
      break;
    case 53: 
      result = signup.lambda36();
      break;
    case 52: 
      result = signup.lambda35();
      break;
    case 51: 
      result = signup.lambda34();
      break;
    case 49: 
      result = signup.lambda33();
      break;
    case 48: 
      result = signup.lambda32();
      break;
    case 47: 
      result = this.$main.Button2$Click();
      break;
    case 46: 
      result = signup.lambda31();
      break;
    case 45: 
      result = signup.lambda30();
      break;
    case 44: 
      result = signup.lambda29();
      break;
    case 43: 
      result = signup.lambda28();
      break;
    case 42: 
      result = signup.lambda27();
      break;
    case 41: 
      result = signup.lambda26();
      break;
    case 40: 
      result = this.$main.Button1$Click();
      break;
    case 39: 
      result = signup.lambda25();
      break;
    case 38: 
      result = signup.lambda24();
      break;
    case 37: 
      result = signup.lambda23();
      break;
    case 36: 
      result = signup.lambda22();
      break;
    case 35: 
      result = signup.lambda21();
      break;
    case 34: 
      result = signup.lambda20();
      break;
    case 33: 
      result = signup.lambda19();
      break;
    case 32: 
      result = signup.lambda18();
      break;
    case 31: 
      result = signup.lambda17();
      break;
    case 30: 
      result = signup.lambda16();
      break;
    case 29: 
      result = signup.lambda15();
      break;
    case 28: 
      result = signup.lambda14();
      break;
    case 27: 
      result = signup.lambda13();
      break;
    case 26: 
      result = signup.lambda12();
      break;
    case 25: 
      result = signup.lambda11();
      break;
    case 24: 
      result = signup.lambda10();
      break;
    case 23: 
      result = signup.lambda9();
      break;
    case 22: 
      result = signup.lambda8();
      break;
    case 21: 
      result = signup.lambda7();
      break;
    case 20: 
      result = signup.lambda6();
      break;
    case 19: 
      result = signup.lambda5();
      break;
    case 18: 
      result = signup.lambda4();
      break;
    case 17: 
      result = signup.lambda3();
      break;
    case 15: 
      result = signup.lambda2();
      break;
    }
    return result;
  }
  
  /**
   * Accepts every listed selector without condition, since there are no arguments to check; only
   * proc and pc = 0 are recorded. The case list must stay in step with apply0. A selector accepted
   * here but missing there would be matched, then passed to super.apply0 when applied.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    int code;
    switch (method.selector)
    {
    default: 
      code = super.match0(method, context);
      break;
    case 60: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 59: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 58: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 57: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 56: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 16: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 54: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 53: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 52: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 51: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 49: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 48: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 47: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 46: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 45: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 44: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 43: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 42: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 41: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 40: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 39: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 38: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 37: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 36: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 35: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 34: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 33: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 32: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 31: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 30: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 29: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 28: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 27: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 26: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 25: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 24: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 23: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 22: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 21: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 20: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 19: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 18: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 17: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    case 15: 
      context.proc = method;
      context.pc = 0;
      code = 0;
      break;
    }
    return code;
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // At each call site, T is inferred as an unchecked type, so the compiler accepts the throw
    // without a throws clause. At run time the cast is erased, and the original throwable, checked
    // or not, propagates unchanged. The RuntimeException return type lets callers write throw
    // rethrow$(thrown), so the compiler sees that the catch branch ends there.
    throw (T) thrown;
  }
}
