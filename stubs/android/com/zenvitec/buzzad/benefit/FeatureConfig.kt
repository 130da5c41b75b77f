// Stand-in for the BuzzAd benefit SDK's FeatureConfig: the type of a feature module's settings.
package com.zenvitec.buzzad.benefit

interface FeatureConfig
