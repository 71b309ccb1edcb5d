// Stand-in for Kawa's gnu.mapping.WrongType: an argument a procedure refused.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int position, Object argument)
  {
    // Arguments survive only in the message, unlike Kawa, which keeps them as fields.
    super("Argument #" + position + " (" + argument + ") to '" + procedure + "' has the wrong type", cause);
  }
}
