package nl.dionsegijn.konfetti;

import kotlin.Metadata;

@Metadata(
   k = 3,
   mv = {1, 1, 5},
   bv = {1, 0, 1}
)
public final class ShapeSwitchMap {
  // Maps each shape's ordinal to its case index in switch statements.
  public static final int[] $SwitchMap$nl$dionsegijn$konfetti$models$Shape = new int[nl.dionsegijn.konfetti.models.Shape.values().length];

  static {
    // Case indexes start at 1 so a zero entry means a shape not handled; shapes added to the enum
    // map to zero until listed here.
    $SwitchMap$nl$dionsegijn$konfetti$models$Shape[nl.dionsegijn.konfetti.models.Shape.CIRCLE.ordinal()] = 1;
    $SwitchMap$nl$dionsegijn$konfetti$models$Shape[nl.dionsegijn.konfetti.models.Shape.RECT.ordinal()] = 2;
  }
}
