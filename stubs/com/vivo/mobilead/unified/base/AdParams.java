// Stand-in for vivo's ad SDK: an ad request's parameters; the stand-in fills every position alike.
package com.vivo.mobilead.unified.base;

public class AdParams {
	public static class Builder {
		/**
		 * Ignores positionId, which vivo's builder keeps for the request.
		 */
		public Builder(String positionId) {
		}

		public AdParams build() {
			return new AdParams();
		}
	}
}
