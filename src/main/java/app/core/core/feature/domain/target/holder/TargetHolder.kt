/*
 * Wraps one read-only Target reference, which Java callers read as a plain field with no getter.
 */
package app.core.core.feature.domain.target.holder

import app.core.core.feature.domain.model.Target

class TargetHolder(
    @JvmField val target: Target
)
