/*
 * Makes Swing actions that share one handler. Each ActionBinding refers back to this dispatcher,
 * which turns an event into its action command through resolve and hands a code with that value to
 * the handler.
 */
package app.graph.view;

import java.awt.event.ActionEvent;
import java.util.function.BiConsumer;

import javax.swing.Action;

/**
 * Makes named actions; performing one hands a code and the value resolved from its event (the
 * action command) to the handler.
 */
public class ActionDispatcher {
  private final BiConsumer<Byte, Object> handler;

  public ActionDispatcher(BiConsumer<Byte, Object> handler) {
    this.handler = handler;
  }

  public Action createAction(String name) {
    return new ActionBinding(this, name);
  }

  void dispatch(byte code, Object value) {
    handler.accept(code, value);
  }

  Object resolve(ActionEvent event) {
    return event.getActionCommand();
  }
}
