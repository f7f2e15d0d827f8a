/*
 * Defines a hostile mob driven by a three-state machine whose current state is kept in synced
 * entity data. In SEGUINDO it follows the nearest player; after enough ticks with a target, it
 * demands an item and switches to ESPERANDO_PAO with a countdown. If that player hands over the
 * item, it goes back to SEGUINDO. If time runs out, it switches to PERSEGUINDO, and
 * `PerseguirEMatarGoal` runs it down and kills the player within 2 blocks. The two movement goals
 * check the state, and `tick` advances timers, so the state chooses which behaviour is active.
 * Incoming damage is always refused, and a player who hits it is passed to `CastigoManager`.
 * Observer mode freezes all of this.
 */
package com.example.examplemod;

import java.util.EnumSet;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class PerseguidorEntity extends Monster {

    // ============================================================
    // ESTADOS
    // ============================================================
    public enum Estado {
        /**
         * `getEstado` indexes `values()` by the synced integer, so the order of these constants is
         * the encoding.
         */
        SEGUINDO,
        ESPERANDO_PAO,
        PERSEGUINDO
    }

    // ============================================================
    // CAMPOS
    // ============================================================
    private static final EntityDataAccessor<Integer> DATA_ESTADO =
            SynchedEntityData.defineId(PerseguidorEntity.class, EntityDataSerializers.INT);

    private static final int TEMPO_LIMITE_PADRAO = 36000; // 30 minutos
    /**
     * Number of ticks with a target before the mob asks for bread.
     */
    private static final int TEMPO_SEGUINDO_TICKS = 12000; // 10 minutos seguindo

    /**
     * Ticks spent in the current state; every `setEstado` call resets it, and both the follow
     * phase and the countdown count from it.
     */
    private int estadoTimer = 0;
    /**
     * Countdown length for the current request, replaced by `iniciarEsperaDireta` and reset to the
     * default after each request ends.
     */
    private int tempoLimiteAtual = TEMPO_LIMITE_PADRAO;
    /**
     * Set and used only on the server; it is not synced to clients.
     */
    private ServerPlayer alvoAtual;
    private Item itemDesejado = Items.BREAD;
    private boolean modoObservador = false;

    // ============================================================
    // CONSTRUTOR
    // ============================================================
    public PerseguidorEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    // ============================================================
    // ATRIBUTOS
    // ============================================================
    public static AttributeSupplier.Builder createAttributes() {
        // High health makes no difference in practice, because `hurt` never lets damage through.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 1000.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.FOLLOW_RANGE, 48.0)
                .add(Attributes.SCALE, 1.0); // padrão normal
    }

    // Não impede o jogador de dormir
    @Override
    public boolean isPreventingPlayerRest(Player player) {
        return false;
    }

    // Método para deixar ele grande
    public void setGrande(boolean grande) {
        // The null check covers an entity type whose attributes lack SCALE; 1.8 is the enlarged
        // size and 1.0 the normal one.
        var scaleAttribute = this.getAttribute(Attributes.SCALE);
        if (scaleAttribute != null) {
            scaleAttribute.setBaseValue(grande ? 1.8 : 1.0);
        }
    }

    // Método para iniciar perseguição direta
    public void iniciarPerseguicaoDireta(ServerPlayer alvo) {
        this.alvoAtual = alvo;
        // Skips the follow and waiting phases. PerseguirEMatarGoal drives PERSEGUINDO; tick() only
        // ends it when the target is lost.
        setEstado(Estado.PERSEGUINDO);
        this.setTarget(alvo);
        // Speed IV (amplifier 3) for 12000 ticks, which is stronger and longer than the boost
        // given when a countdown expires.
        this.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 12000, 3));
        alvo.displayClientMessage(Component.literal("§4§lELE CHEGOU."), false);
    }

    // Método para usar como observador
    public void setModoObservador(boolean observador) {
        this.modoObservador = observador;
        // Clears any path already in progress; `tick` keeps it cleared every tick while the flag
        // is set.
        this.getNavigation().stop();
    }

    public boolean isModoObservador() {
        return modoObservador;
    }

    // ============================================================
    // DATA
    // ============================================================
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New entities start in SEGUINDO.
        builder.define(DATA_ESTADO, Estado.SEGUINDO.ordinal());
    }

    public Estado getEstado() {
        return Estado.values()[entityData.get(DATA_ESTADO)];
    }

    public void setEstado(Estado estado) {
        entityData.set(DATA_ESTADO, estado.ordinal());
        // Any state change, even to the same state, restarts the timer.
        estadoTimer = 0;
    }

    // ============================================================
    // AÇÕES DA ENTIDADE
    // ============================================================
    public void iniciarEsperaDireta(ServerPlayer jogador, int tempo, Item item) {
        this.alvoAtual = jogador;
        this.tempoLimiteAtual = tempo;
        this.itemDesejado = item;
        setEstado(Estado.ESPERANDO_PAO);
    }

    // ============================================================
    // IA
    // ============================================================
    @Override
    protected void registerGoals() {
        // Both movement goals claim MOVE and LOOK, and each checks a different state, so at most
        // one of them runs at a time.
        goalSelector.addGoal(1, new SeguirJogadorGoal(this, 1.0, 3.0F, 32.0F));
        goalSelector.addGoal(2, new PerseguirEMatarGoal(this, 1.35));
        goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    // ============================================================
    // DANO
    // ============================================================
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Only a player attacker on the server starts a punishment. Returning false for every
        // source means no damage is ever applied.
        if (!this.level().isClientSide && source.getEntity() instanceof ServerPlayer atacante) {
            CastigoManager.iniciarCastigo(atacante);
        }
        return false;
    }

    // ============================================================
    // TICK
    // ============================================================
    @Override
    public void tick() {
        // The vanilla tick, including the goals, runs first; the state logic below runs only on
        // the server.
        super.tick();
        if (level().isClientSide) return;

        if (modoObservador) {
            this.getNavigation().stop();
            return;
        }

        switch (getEstado()) {
            case SEGUINDO       -> tickSeguindo();
            case ESPERANDO_PAO  -> tickEsperandoPao();
            // A target that died of another cause or left ends the chase.
            case PERSEGUINDO    -> { if (getTarget() == null || !getTarget().isAlive()) setEstado(Estado.SEGUINDO); }
            default             -> {
            }
        }
    }

    // ============================================================
    // FASE: SEGUINDO
    // ============================================================
    private void tickSeguindo() {
        // Replaces a missing or dead target with the nearest player within 32 blocks. On the
        // server that is a `ServerPlayer`, which makes the cast hold.
        if (alvoAtual == null || !alvoAtual.isAlive()) {
            alvoAtual = (ServerPlayer) level().getNearestPlayer(this, 32);
        }
        if (alvoAtual == null) return;

        // The follow timer advances only while there is a target, so it pauses when no player is
        // near.
        estadoTimer++;
        if (estadoTimer >= TEMPO_SEGUINDO_TICKS)
            pedirPao();
    }

    /**
     * Always demands bread with the default 36000-tick limit, replacing whatever a custom request
     * had set.
     */
    private void pedirPao() {
        tempoLimiteAtual = TEMPO_LIMITE_PADRAO;
        itemDesejado = Items.BREAD;
        setEstado(Estado.ESPERANDO_PAO);
        if (alvoAtual != null)
            alvoAtual.displayClientMessage(
                    Component.literal("§6[Perseguidor] §fEstou com fome... quero pão. Você tem 30 minutos."),
                    false);
        level().playSound(null, blockPosition(), SoundEvents.WITHER_AMBIENT, getSoundSource(), 1.0F, 1.2F);
    }

    // ============================================================
    // FASE: ESPERANDO PÃO
    // ============================================================
    private void tickEsperandoPao() {
        // A dead or missing target cancels the request, and the reset timer means the whole follow
        // phase starts over.
        if (alvoAtual == null || !alvoAtual.isAlive()) {
            setEstado(Estado.SEGUINDO);
            return;
        }
        estadoTimer++;
        avisarTempoRestante();
        if (estadoTimer >= tempoLimiteAtual)
            iniciarPerseguicao();
    }

    private void avisarTempoRestante() {
        // The timer grows by exactly 1 per tick, so each threshold is hit on exactly one tick.
        // With a limit of 36000, a timer of 24000 leaves 12000.
        int restante = tempoLimiteAtual - estadoTimer;
        for (int aviso : new int[]{12000, 6000, 2400, 1200, 600}) {
            if (restante == aviso) {
                // Thresholds of 1200 ticks or more are shown in minutes (12000 → 10, 6000 → 5,
                // 2400 → 2, 1200 → 1), and 600 is shown in seconds (600 / 20 = 30). A limit below
                // a threshold skips that warning.
                String texto = aviso >= 1200 ? (aviso / 1200) + " minuto(s)" : (aviso / 20) + " segundos";
                alvoAtual.displayClientMessage(
                        Component.literal("§e[Perseguidor] §fFaltam " + texto + " para trazer o item!"), true);
                break;
            }
        }
    }

    private void iniciarPerseguicao() {
        setEstado(Estado.PERSEGUINDO);
        setTarget(alvoAtual);
        // The mob gets Speed III and Strength IV for 1200 ticks. The player gets Blindness and
        // Slowness III for 600 ticks, so they cannot easily outrun it.
        addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 2));
        addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1200, 3));
        alvoAtual.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 600, 0));
        alvoAtual.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 600, 2));
        alvoAtual.displayClientMessage(
                Component.literal("§4[Perseguidor] §cVocê não trouxe a tempo... AGORA VOCÊ MORRE."), false);
        level().playSound(null, blockPosition(), SoundEvents.ENDER_DRAGON_GROWL, getSoundSource(), 1.5F, 0.7F);
    }

    /**
     * Called by `PerseguirEMatarGoal` when the target is within 2 blocks; after the kill it
     * returns to a fresh follow phase with no target.
     */
    public void matarJogador(ServerPlayer jogador) {
        jogador.displayClientMessage(Component.literal("§c§lVocê falhou."), false);

        jogador.kill();

        // Clearing the target ends `PerseguirEMatarGoal`, and removing effects drops any speed or
        // strength boost from the chase.
        this.setTarget(null);
        this.removeAllEffects();
        this.tempoLimiteAtual = TEMPO_LIMITE_PADRAO;
        this.itemDesejado = Items.BREAD;
        setEstado(Estado.SEGUINDO);
        this.alvoAtual = null;
    }

    // ============================================================
    // INTERAÇÃO COM ITEM
    // ============================================================
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // alvoAtual is set only on the server, so this never matches on the client. Creative
        // players keep the item.
        if (getEstado() == Estado.ESPERANDO_PAO && player == alvoAtual && stack.is(itemDesejado)) {
            // `instabuild` is true in creative mode.
            if (!player.getAbilities().instabuild)
                stack.shrink(1);
            player.displayClientMessage(
                    Component.literal("§a[Perseguidor] §fObrigado! Até a próxima..."), false);
            level().playSound(null, blockPosition(), SoundEvents.PLAYER_LEVELUP, getSoundSource(), 1.0F, 1.0F);
            // Restores the default bread request for the next cycle, then `setEstado` restarts the
            // follow timer.
            tempoLimiteAtual = TEMPO_LIMITE_PADRAO;
            itemDesejado = Items.BREAD;
            setEstado(Estado.SEGUINDO);
            return InteractionResult.SUCCESS;
        }
        // Any other player, item or state falls through to the vanilla interaction.
        return super.mobInteract(player, hand);
    }

    // ============================================================
    // GOALS
    // ============================================================

    private static class SeguirJogadorGoal extends Goal {
        private final PerseguidorEntity mob;
        private final double speed;
        private final float distanciaParar, distanciaMax;
        /**
         * The player picked in `canUse` and reused by `tick`; it is the nearest player, which may
         * differ from `alvoAtual`.
         */
        private Player alvo;

        SeguirJogadorGoal(PerseguidorEntity mob, double speed, float pararA, float pertoAte) {
            this.mob            = mob;
            this.speed          = speed;
            this.distanciaParar = pararA;
            this.distanciaMax   = pertoAte;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            if (mob.isModoObservador()) return false; // observador não se mexe
            if (mob.getEstado() != Estado.SEGUINDO) return false;
            alvo = mob.level().getNearestPlayer(mob, distanciaMax);
            return alvo != null;
        }

        @Override
        public boolean canContinueToUse() {
            if (mob.isModoObservador()) return false; // observador não se mexe
            // Stops when the state changes, the player dies, or the player moves 32 blocks or more
            // away.
            return mob.getEstado() == Estado.SEGUINDO && alvo != null && alvo.isAlive()
                    && mob.distanceTo(alvo) < distanciaMax;
        }

        @Override
        public void tick() {
            mob.getLookControl().setLookAt(alvo, 30f, 30f);
            // It moves only while farther than the stop distance of 3 blocks: at 5 blocks it paths
            // toward the player, and at 2 it stands still.
            if (mob.distanceTo(alvo) > distanciaParar)
                mob.getNavigation().moveTo(alvo, speed);
            else
                mob.getNavigation().stop();
        }

        @Override
        public void stop() { mob.getNavigation().stop(); }
    }

    private static class PerseguirEMatarGoal extends Goal {
        private final PerseguidorEntity mob;
        private final double speed;

        PerseguirEMatarGoal(PerseguidorEntity mob, double speed) {
            this.mob   = mob;
            this.speed = speed;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            if (mob.isModoObservador()) return false; // observador não ataca
            // Runs only while the state is PERSEGUINDO and the target set by `iniciarPerseguicao`
            // or `iniciarPerseguicaoDireta` is alive.
            return mob.getEstado() == Estado.PERSEGUINDO && mob.getTarget() != null && mob.getTarget().isAlive();
        }

        @Override
        public boolean canContinueToUse() {
            if (mob.isModoObservador()) return false; // observador não ataca
            var alvo = mob.getTarget();
            return mob.getEstado() == Estado.PERSEGUINDO && alvo != null && alvo.isAlive();
        }

        @Override
        public void tick() {
            var alvo = mob.getTarget();
            if (alvo == null) return;
            mob.getLookControl().setLookAt(alvo, 30f, 30f);
            // The path is requested again every tick so the mob keeps up with a moving player.
            mob.getNavigation().moveTo(alvo, speed);
            // Only a `ServerPlayer` target is killed; the 2-block reach ignores the mob's attack
            // damage.
            if (mob.distanceTo(alvo) <= 2.0 && alvo instanceof ServerPlayer jogador)
                mob.matarJogador(jogador);
        }
    }
}
