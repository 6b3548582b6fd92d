/*
 * Holds a commId and a templateId with a Float ratio, all read-only.
 */
package org.koin.generated.DefaultKy

class CommTemplateConfig(val commId: String, val templateId: String, val ratio: Float)
