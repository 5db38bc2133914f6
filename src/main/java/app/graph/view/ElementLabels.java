/*
 * Keeps labels beside port elements without storing them in the elements.
 */
package app.graph.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The labels of port elements.
 */
public final class ElementLabels {
  /**
   * Weak keys let an element's labels go once nothing else refers to the element. Element2 does
   * not override equals, so keys match by identity, and the map is not synchronized.
   */
  private static final Map LABELS = new WeakHashMap();

  private ElementLabels() {
  }

  /** The element's labels (EdgeSpecs), made empty on first ask; add to it to label the element. */
  public static Collection getLabels(Element2 element) {
    return (Collection) LABELS.computeIfAbsent(element, e -> new ArrayList());
  }
}
