package bradezo.library;

class Timer$1
  implements Runnable
{
  TimerConfig config;

  @Override
  public void run()
  {
    // Runs the action, then reposts itself. A null action ends the loop.
    if (this.config.action != null) {
      this.config.action.run();
      this.config.handler.postDelayed(this.config.runnable, this.config.delay);
    }
  }
}
