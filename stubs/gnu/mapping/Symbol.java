// Stand-in for Kawa's gnu.mapping.Symbol: one object per name, so symbols compare by identity.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Symbol
{
  private static final Map<String, Symbol> symbols = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static synchronized Symbol valueOf(String name)
  {
    return symbols.computeIfAbsent(name, Symbol::new);
  }

  public String getName()
  {
    return name;
  }

  @Override
  public String toString()
  {
    return name;
  }
}
