/*
 * Chooses one label from a list of path candidates by narrowing it through four filters and then
 * taking the highest priority left. Each filter collects its matches into a new list but hands
 * back its input unchanged when nothing matches, so a non-empty list never becomes empty on the
 * way through.
 */
package app.sdk.core.core.core;

import app.sdk.core.core.model.PathCandidate;
import evtetra.sdk.core.core.log.log.VerifyLogger;

import java.util.ArrayList;
import java.util.List;

public class CandidateFilter {
    public final List<PathCandidate> filterByKind(List<PathCandidate> candidates) {
        List<PathCandidate> filteredCandidates = new ArrayList<>();
        for (PathCandidate candidate : candidates) {
            if (candidate.getKind() == 0) {
                filteredCandidates.add(candidate);
            }
        }
        if (!filteredCandidates.isEmpty()) {
            return filteredCandidates;
        } else {
            return candidates;
        }
    }

    /**
     * Ties go to the later candidate because of >=. maxPriority starts at 0, so a negative
     * priority is never picked, and an empty or all-negative list yields the empty label. Example:
     * priorities 3, 5, 5 pick the third label.
     */
    public String pickLabel(List<PathCandidate> candidates) {
        String label = "";
        int maxPriority = 0;
        // Narrow down by group, mode, kind and level; each step keeps the input if nothing matches
        candidates = filterByLevel(filterByKind(filterByMode(filterByGroup(candidates))));
        if (candidates.size() > 0) {
            for (PathCandidate candidate : candidates) {
                if (candidate.getPriority() >= maxPriority) {
                    maxPriority = candidate.getPriority();
                    label = candidate.getLabel();
                }
            }
        }
        return label;
    }

    /**
     * Keeps every candidate sharing the highest level: levels 1, 3, 2, 3 add the 1, clear it at
     * the first 3, log and skip the 2, and keep both 3s. Because maxLevel starts at 0, negative
     * levels are always skipped and logged, and if all are negative the input comes back.
     */
    public final List<PathCandidate> filterByLevel(List<PathCandidate> candidates) {
        List<PathCandidate> filteredCandidates = new ArrayList<>();
        int maxLevel = 0;
        for (PathCandidate candidate : candidates) {
            if (candidate.getLevel() > maxLevel) {
                filteredCandidates.clear();
                maxLevel = candidate.getLevel();
            } else if (candidate.getLevel() != maxLevel) {
                VerifyLogger.instance.info("OptimizationCenter", "condition Low level");
                continue;
            }
            filteredCandidates.add(candidate);
        }
        if (!filteredCandidates.isEmpty()) {
            return filteredCandidates;
        } else {
            return candidates;
        }
    }

    public final List<PathCandidate> filterByGroup(List<PathCandidate> candidates) {
        List<PathCandidate> filteredCandidates = new ArrayList<>();
        for (PathCandidate candidate : candidates) {
            // Keeps groups 0 and above.
            if (candidate.getGroup() > -1) {
                filteredCandidates.add(candidate);
            }
        }
        if (!filteredCandidates.isEmpty()) {
            return filteredCandidates;
        } else {
            return candidates;
        }
    }

    public final List<PathCandidate> filterByMode(List<PathCandidate> candidates) {
        List<PathCandidate> filteredCandidates = new ArrayList<>();
        for (PathCandidate candidate : candidates) {
            if (candidate.getMode() == 1) {
                filteredCandidates.add(candidate);
            }
        }
        if (!filteredCandidates.isEmpty()) {
            return filteredCandidates;
        } else {
            return candidates;
        }
    }
}
