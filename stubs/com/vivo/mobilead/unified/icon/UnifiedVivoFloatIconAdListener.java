// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.AdListener;

public interface UnifiedVivoFloatIconAdListener extends AdListener {}
