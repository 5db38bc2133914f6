/*
 * Runnable that calls update() on its Controller when run, so the update can be handed to anything
 * that takes a Runnable.
 */
package app.graph.view;

class UpdateRunnable implements Runnable
{
  private final Controller controller;

  UpdateRunnable(Controller controller)
  {
    this.controller = controller;
  }

  // implementation of corresponding Runnable method
  public void run()
  {
    controller.update();
  }
}
