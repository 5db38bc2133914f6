/*
 * Swing action labelled "Print ..." that hands its PrintSupport's printable and page format to the
 * support's PrinterJob. It then prints one of two ways, chosen by isBackgroundPrinting: on a new
 * thread through a PrintTask, or on the calling thread after the user confirms the print dialog.
 * Direct printing resets the print recorder and repaints the support after a successful print.
 */
package app.graph.view;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;

/**
 * Prints the owning PrintSupport, either in a background thread or
 * directly after confirming the print dialog.
 */
final class PrintAction extends AbstractAction
{
  private final PrintSupport printSupport;

  public PrintAction(PrintSupport printSupport)
  {
    super("Print ...");
    this.printSupport = printSupport;
  }

  // implementation of corresponding Action method
  public void actionPerformed(ActionEvent e)
  {
    // The background path returns at once without showing a dialog; the other path blocks the
    // caller until printing ends.
    if (printSupport.isBackgroundPrinting()) {
            printInBackground();
            if (!Page.debugFlag) {
          return;
        }
        }
    printNow();
  }

  /* Die Seitendaten werden an den PrinterJob übergeben,
     gedruckt wird in einem eigenen Thread. */
  private void printInBackground()
  {
    PrinterJob job = PrintSupport.getPrinterJob(this.printSupport);
    job.setPrintable(PrintSupport.getPrintable(this.printSupport),
        PrintSupport.getPageFormat(this.printSupport));
    PrintRecorder recorder = PrintSupport.getPrintRecorder(this.printSupport);
    // The task gets this action, the recorder and the support; the thread is started and not
    // waited for.
    PrintTask task = new PrintTask(this,recorder,this.printSupport);
    Thread thread = new Thread(task);
    thread.start();
  }

  /* Die Seitendaten werden an den PrinterJob übergeben,
     gedruckt wird nach Bestätigung des Druckdialogs. */
  private void printNow()
  {
    PrinterJob job = PrintSupport.getPrinterJob(this.printSupport);
    job.setPrintable(PrintSupport.getPrintable(this.printSupport),
        PrintSupport.getPageFormat(this.printSupport));
    // If the dialog is cancelled, nothing is printed and the recorder is left as it was.
    if (PrintSupport.getPrinterJob(this.printSupport).printDialog())
    {
      try
      {
        PrintSupport.getPrinterJob(this.printSupport).print();
        // The recorder is reset and the support repainted only after print() returns normally; a
        // PrinterException skips both and is only printed to standard error.
        PrintSupport.getPrintRecorder(this.printSupport).reset();
        this.printSupport.repaint();
      }
      catch (PrinterException ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Die Instanz der PrintSupport, zu der diese Klasse gehört.
   * @return die Instanz der PrintSupport.
   */
  static PrintSupport ownerOf(PrintAction printAction)
  {
    return printAction.printSupport;
  }
}
