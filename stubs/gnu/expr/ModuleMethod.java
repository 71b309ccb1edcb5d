// Stand-in for Kawa's gnu.expr.ModuleMethod (old API): a procedure its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Kawa's ModuleMethod is a Procedure and also handles three arguments; this stub extends nothing
 * and refuses every count but 0, 1, 2 and 4.
 */
public class ModuleMethod
{
  public final int selector;
  final ModuleBody module;
  final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  // Matches first, so that apply runs only with the values the match accepted and stored.
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, context);
      break;
    case 1:
      code = module.match1(this, args[0], context);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], context);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    default:
      code = ModuleBody.NO_MATCH;
    }
    if (code != 0)
    {
      int position = code & 0xfff;
      throw new WrongType(null, String.valueOf(name), position, position > 0 ? args[position - 1] : null);
    }
    switch (context.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    default:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
