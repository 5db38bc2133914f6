/*
 * A Runnable that calls the given Controller's refresh each time it runs.
 */
package app.graph.view;

class RefreshTask
  implements Runnable {
  private final Controller owner;

  RefreshTask(Controller controller) {
    owner = controller;
  }

  public void run() {
    owner.refresh();
  }
}
