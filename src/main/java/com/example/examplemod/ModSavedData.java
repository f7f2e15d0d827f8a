/*
 * Holds the mod's per-world event progress as one `SavedData` instance stored in the overworld's
 * data storage. Event handlers read and write its public fields directly, and after changing one
 * they must call `setDirty` so the game writes it back. `save` and `load` mirror each other key by
 * key, and the UUID sets are stored as lists of string tags through the two helpers.
 */
package com.example.examplemod;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class ModSavedData extends SavedData {

    /**
     * Key under which the data is stored; changing it makes existing worlds start from fresh
     * defaults.
     */
    private static final String ID = "examplemod_estado";

    // Dia 2 — Tempestade
    public boolean diaDoisTempestadeAtivada = false;
    /**
     * A tick counter for the day-two storm; nothing in this class changes it.
     */
    public int ticksDeTempestade = 0;

    // Dia 3 — Visitados
    public Set<UUID> diaTresVisitados = new HashSet<>();

    // Dia 4 — Presente
    public Set<UUID> diaQuatroPresenteados = new HashSet<>();

    // Dia 6
    public boolean diaSeisAtivado = false;

    // Dia 8 — Perseguição
    public boolean diaOitoPerseguicaoIniciada = false;
    public int diaOitoDistanciaRestante = 0;
    public boolean diaOitoConcluido = false;

    // Dia 9 — Perseguidor
    public boolean diaNoveAtivado = false;

    /**
     * Always resolves the overworld, so a call from any dimension returns the same instance.
     * `computeIfAbsent` loads it from disk on first use, or builds an empty one when nothing is
     * stored.
     */
    public static ModSavedData get(ServerLevel level) {
        ServerLevel overworld = level.getServer().overworld();
        return overworld.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(ModSavedData::new, ModSavedData::load, null),
                ID
        );
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Every key written here must match the key read in `load`, or that field resets on the
        // next world load.
        tag.putBoolean("diaDoisTempestadeAtivada", diaDoisTempestadeAtivada);
        tag.putInt("ticksDeTempestade", ticksDeTempestade);
        tag.put("diaTresVisitados", salvarUUIDs(diaTresVisitados));
        tag.put("diaQuatroPresenteados", salvarUUIDs(diaQuatroPresenteados));
        tag.putBoolean("diaSeisAtivado", diaSeisAtivado);
        tag.putBoolean("diaOitoPerseguicaoIniciada", diaOitoPerseguicaoIniciada);
        tag.putInt("diaOitoDistanciaRestante", diaOitoDistanciaRestante);
        tag.putBoolean("diaOitoConcluido", diaOitoConcluido);
        tag.putBoolean("diaNoveAtivado", diaNoveAtivado);
        return tag;
    }

    /**
     * NBT getters return false, 0 or an empty list for missing keys, so a save written before a
     * field existed loads with that field's default.
     */
    public static ModSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        ModSavedData data = new ModSavedData();
        data.diaDoisTempestadeAtivada = tag.getBoolean("diaDoisTempestadeAtivada");
        data.ticksDeTempestade = tag.getInt("ticksDeTempestade");
        data.diaTresVisitados = carregarUUIDs(tag, "diaTresVisitados");
        data.diaQuatroPresenteados = carregarUUIDs(tag, "diaQuatroPresenteados");
        data.diaSeisAtivado = tag.getBoolean("diaSeisAtivado");
        data.diaOitoPerseguicaoIniciada = tag.getBoolean("diaOitoPerseguicaoIniciada");
        data.diaOitoDistanciaRestante = tag.getInt("diaOitoDistanciaRestante");
        data.diaOitoConcluido = tag.getBoolean("diaOitoConcluido");
        data.diaNoveAtivado = tag.getBoolean("diaNoveAtivado");
        return data;
    }

    private static ListTag salvarUUIDs(Set<UUID> uuids) {
        ListTag lista = new ListTag();
        // UUIDs are stored as their standard string form and parsed back in `carregarUUIDs`.
        for (UUID uuid : uuids) lista.add(StringTag.valueOf(uuid.toString()));
        return lista;
    }

    private static Set<UUID> carregarUUIDs(CompoundTag tag, String chave) {
        Set<UUID> resultado = new HashSet<>();
        // 8 is the NBT string tag type; a missing key or a list of another type yields an empty
        // list.
        ListTag lista = tag.getList(chave, 8);
        // `UUID.fromString` throws on a malformed entry, which would make the whole load fail.
        for (int i = 0; i < lista.size(); i++) resultado.add(UUID.fromString(lista.getString(i)));
        return resultado;
    }
}
