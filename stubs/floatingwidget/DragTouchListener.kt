// Stand-in until the floating bubble issue brings in src/main/java/floatingwidget/DragTouchListener.kt
// (delete this file then): the dragging flag that TaskRunnable kind 3 sets.
package floatingwidget

import ph.zalvarex.driver.home.service.FloatingWidgetService

class DragTouchListener(private val service: FloatingWidgetService) {
    var isDragging = false
}
