package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the live analysis of the camera frames finds (a FrameAnalysis: the page outline, whether the
 * scene is dark), as the capture screen collects it: the analyzer's state flow [state].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StatusFlow(private val state: MutableStateFlow<FrameAnalysis> = MutableStateFlow(FrameAnalysis())) :
    MutableStateFlow<FrameAnalysis> by state
