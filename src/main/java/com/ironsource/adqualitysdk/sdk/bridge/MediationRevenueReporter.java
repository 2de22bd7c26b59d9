package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;

public final class MediationRevenueReporter {

    private static char tableWidth = '\u0006';
    private static char[] cipherTable = {};
    private static long xorKey = 2056220579762477904L;

    @NonNull
    private final AdController reporter;

    public MediationRevenueReporter(@NonNull AdController reporter) {
        this.reporter = reporter;

        AppActivityTracker.getInstance().addListener(new ActivityDestroyListener(this));
    }

    private boolean reportSent;

    public final void reportRevenue(@NonNull ISAdQualityCustomMediationRevenue customMediationRevenue) {
        if (validateRevenue(customMediationRevenue)) {
            AdEvent.schedule(new RevenueTask(this, customMediationRevenue), ConfigHolder.getInstance().getDelay());
        }
    }

    private static boolean isNetworkValid(ISAdQualityMediationNetwork mediationNetwork) {
        return mediationNetwork != null && !TextUtils.isEmpty(getNetworkName(mediationNetwork));
    }

    private boolean validateRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        boolean result = false;

        if (customMediationRevenue == null) {
            return false;
        }
        if (customMediationRevenue.getRevenue() < 0.0) {
            DeveloperLog.log(decodePairs((byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 109),
                            "",
                            32 - TextUtils.getTrimmedLength("")).intern(),
                    decodePairs((byte) (80 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            "",
                            67 - TextUtils.indexOf("", "", 0)).intern());
        } else
        if (!isNetworkValid(customMediationRevenue.getMediationNetwork())) {
            byte shift = (byte) (108 - TextUtils.getTrimmedLength(""));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            DeveloperLog.log(decodePairs(shift,
                            "",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 31).intern(),
                    decodeXor("",
                            View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        } else if (!isSupportedAdType(customMediationRevenue.getAdType())) {
            DeveloperLog.log(decodePairs((byte) ((ViewConfiguration.getTapTimeout() >> 16) + 108),
                            "",
                            32 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                    decodeXor("",
                            ViewConfiguration.getKeyRepeatTimeout() >> 16).intern());
        } else {
            result = true;
        }
        return result;
    }

    @NonNull
    private static String getNetworkName(@NonNull ISAdQualityMediationNetwork mediationNetwork) {
        if (mediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            return decodePairs((byte) (View.MeasureSpec.getSize(0) + 87), "",
                    5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeXor("",
                    ExpandableListView.getPackedPositionGroup(0L)).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            return decodeXor("",
                    android.os.Process.getThreadPriority(0) + 20 >> 6).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return decodePairs((byte) (88 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    "",
                    10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.MAX) {
            byte shift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 2);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            return decodePairs(shift, "",
                    9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            return decodePairs((byte) (Gravity.getAbsoluteGravity(0, 0) + 122), "",
                    android.os.Process.getGidForName("") + 9).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return decodeXor("",
                    View.getDefaultSize(0, 0)).intern();
        } else
        if (mediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return decodePairs((byte) (21 - KeyEvent.getDeadChar(0, 0)), "",
                    View.getDefaultSize(0, 0) + 5).intern();
        } else {
            return "";
        }
    }

    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        return adType == ISAdQualityAdType.INTERSTITIAL ||
                adType == ISAdQualityAdType.VIDEO ||
                adType == ISAdQualityAdType.REWARDED_VIDEO ||
                adType == ISAdQualityAdType.REWARDED;
    }

    @NonNull
    private static JSONObject toJson(@NonNull ISAdQualityCustomMediationRevenue customMediationRevenue) {
        ReportDetails dto = new ReportDetails();
        dto.setFlagged(true);
        dto.setScore(customMediationRevenue.getRevenue());
        dto.setUrl(getNetworkName(customMediationRevenue.getMediationNetwork()));
        dto.setTitle(customMediationRevenue.getPlacement());

        return dto.toJson();
    }

    public static AdController getReporter(MediationRevenueReporter instance) {
        return instance.reporter;
    }

    public static JSONObject createRevenueJson(MediationRevenueReporter instance,
                                               ISAdQualityCustomMediationRevenue customMediationRevenue) {
        return toJson(customMediationRevenue);
    }

    public static boolean isReportSent(MediationRevenueReporter instance) {
        return instance.reportSent;
    }

    public static boolean setReportSent(MediationRevenueReporter instance, boolean reportSent) {
        instance.reportSent = reportSent;
        return reportSent;
    }

    // Restores an obfuscated string by xoring each character with the key and the leading block.
    private static String decodeXor(String encoded, int offset) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorCipherState.lock) {
            char[] chars = XorCipherState.expand(xorKey, source, offset);
            XorCipherState.index = 4;
            while (true) {
                int index = XorCipherState.index;
                if (index >= chars.length) {
                    return new String(chars, 4, chars.length - 4);
                }
                int position = XorCipherState.position = index - 4;
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ position * xorKey);
                index++;
                XorCipherState.index = index;
            }
        }
    }

    // Restores an obfuscated string by looking up character pairs in a square table.
    private static String decodePairs(byte shift, String encoded, int length) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char width = tableWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipherState.first = source[index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        result[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        result[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = com.caverock.androidsvg.q1_2.w(PairCipherState.firstRow, width, 1, width);
                            PairCipherState.secondRow = com.caverock.androidsvg.q1_2.w(PairCipherState.secondRow, width, 1, width);
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = com.caverock.androidsvg.q1_2.w(PairCipherState.firstColumn, width, 1, width);
                            PairCipherState.secondColumn = com.caverock.androidsvg.q1_2.w(PairCipherState.secondColumn, width, 1, width);
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

}
