package app.tasks

import core.WorkId

/**
 * Identifies a piece of work by its [WorkId].
 */
class WorkIdentifier(
    val id: WorkId
)
