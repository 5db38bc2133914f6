/*
 * Holds an item's text, null until setText is called.
 */
package app.graph.view;

/**
 * An item shown in a view, with a text.
 */
public class ViewItem {
  private String text;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
