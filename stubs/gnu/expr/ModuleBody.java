// Stand-in for Kawa's gnu.expr.ModuleBody (old API): a module refuses any selector it does not list.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  // A refusal whose position, code & 0xfff, is 0: no argument is at fault, the procedure is.
  static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw noProcedure(method);
  }

  public Object apply1(ModuleMethod method, Object value)
  {
    throw noProcedure(method);
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2)
  {
    throw noProcedure(method);
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
  {
    throw noProcedure(method);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  private static RuntimeException noProcedure(ModuleMethod method)
  {
    return new UnsupportedOperationException(method.name + " takes no such arguments");
  }
}
