// Stand-in for WorkManager's work launcher: holds its controller.
package scheduling

class WorkLauncher(val controller: Any)
